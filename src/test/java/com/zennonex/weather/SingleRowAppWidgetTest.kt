package com.zennonex.weather

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SingleRowAppWidgetTest : HostTest() {
    private val foregroundService = "com.pravera.flutter_foreground_task.service.ForegroundService"

    @Test
    fun showsCityDatesAndWeatherAndStartsTheForegroundTask() {
        save("深圳", "440300")
        val dark = addWidget(SingleRowAppWidget::class.java, R.layout.single_row_app_widget, R.id.tv_weather)
        val white = addWidget(SingleRowWhiteAppWidget::class.java, R.layout.single_row_white_app_widget, R.id.tv_weather)
        for ((view, textColor) in listOf(dark to R.color.white, white to R.color.black)) {
            assertEquals(listOf("深圳") + todayTexts() + listOf("19°", "小雨"), texts(view))
            assertEquals(R.drawable.ic_weather2, icon(view, R.id.iv_weather))
            assertEquals(context.getColor(textColor), view.findViewById<TextView>(R.id.tv_city).currentTextColor)
            assertEquals(foregroundService, shadowOf(context).nextStartedService.component!!.className)
        }
        SingleRowAppWidget().onEnabled(context)
        assertEquals(foregroundService, shadowOf(context).nextStartedService.component!!.className)
    }

    @Test
    fun showsWhyNoWeatherCame() {
        // No saved location, an area the API doesn't know, a 200 reply without data.
        for ((adCode, shown) in listOf(null to "定位异常", "999999" to "网络异常", "900001" to "网络异常")) {
            save("北京", adCode)
            val view = addWidget(SingleRowAppWidget::class.java, R.layout.single_row_app_widget, R.id.tv_weather)
            assertEquals(shown, text(view, R.id.tv_weather))
        }
    }

    private fun texts(view: View) = listOf(R.id.tv_city, R.id.tv_date, R.id.tv_lunar_date, R.id.tv_temperature,
        R.id.tv_weather).map { text(view, it) }
}

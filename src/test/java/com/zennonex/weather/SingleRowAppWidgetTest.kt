/*
 * Adds the dark and the white single-row widgets for two areas and checks their texts, icons and
 * text colours. It checks that onEnabled starts the foreground task's service. It then checks the
 * text shown for each way the weather can fail to come.
 */
package com.zennonex.weather

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SingleRowAppWidgetTest : HostTest() {
    private val foregroundService = "com.pravera.flutter_foreground_task.service.ForegroundService"

    @Test
    fun showsEachAreasWeatherAndStartsTheForegroundTask() {
        save("北京", "110000")
        val dark = addWidget(SingleRowAppWidget::class.java, R.layout.single_row_app_widget, R.id.tv_weather)
        // Saved after the first widget is filled, so each widget shows the area that was saved
        // when it was added.
        save("深圳", "440300")
        val white = addWidget(SingleRowWhiteAppWidget::class.java, R.layout.single_row_white_app_widget, R.id.tv_weather)
        assertEquals(listOf("北京") + todayTexts() + listOf("-3°", "晴"), texts(dark))
        assertEquals(listOf("深圳") + todayTexts() + listOf("19°", "小雨"), texts(white))
        assertEquals(listOf(R.drawable.ic_weather0, R.drawable.ic_weather2), listOf(dark, white).map { icon(it, R.id.iv_weather) })
        assertEquals(listOf(context.getColor(R.color.white), context.getColor(R.color.black)),
            listOf(dark, white).map { it.findViewById<TextView>(R.id.tv_city).currentTextColor })

        SingleRowAppWidget().onEnabled(context)
        // Each nextStartedService call takes the next start off the queue, so onEnabled must have
        // started the service at least three times.
        repeat(3) { assertEquals(foregroundService, shadowOf(context).nextStartedService.component!!.className) }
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

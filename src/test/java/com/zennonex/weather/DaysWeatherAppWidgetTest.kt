/*
 * Adds the dark and the white three-day widgets for Shenzhen and checks every text, icon and text
 * colour. It then checks the texts shown when no adCode is saved or when the request fails.
 */
package com.zennonex.weather

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test

class DaysWeatherAppWidgetTest : HostTest() {
    @Test
    fun showsTodayAndTheNextThreeDaysInEitherLayout() {
        save("深圳", "440300")
        for ((provider, layout, textColor) in listOf(
            Triple(DaysWeatherAppWidget::class.java, R.layout.days_weather_app_widget, R.color.white),
            Triple(WhiteDaysWeatherAppWidget::class.java, R.layout.white_days_weather_app_widget, R.color.black))) {
            val view = addWidget(provider, layout, R.id.tv_weather)
            val texts = listOf(R.id.tv_city, R.id.tv_date, R.id.tv_lunar_date, R.id.tv_temperature, R.id.tv_weather,
                R.id.tv_date_1, R.id.tv_temperature_range_1, R.id.tv_date_2, R.id.tv_temperature_range_2,
                R.id.tv_date_3, R.id.tv_temperature_range_3).map { text(view, it) }
            // Each slot's range is night/day, filled from daily[0] to daily[2]: 15 at night and 21
            // by day give "15/21°".
            assertEquals(listOf("深圳") + todayTexts() + listOf("19°", "小雨", "12月16日", "15/21°", "12月17日", "16/22°",
                "12月18日", "17/23°"), texts)
            // ic_weather_1 comes from a sky_code of -1 with its "-" written as "_", while
            // ic_weather1 comes from sky_code 1.
            assertEquals(listOf(R.drawable.ic_weather2, R.drawable.ic_weather2, R.drawable.ic_weather_1, R.drawable.ic_weather1),
                listOf(R.id.iv_weather, R.id.iv_weather_1, R.id.iv_weather_2, R.id.iv_weather_3).map { icon(view, it) })
            assertEquals(context.getColor(textColor), view.findViewById<TextView>(R.id.tv_city).currentTextColor)
        }
    }

    @Test
    fun showsWhyNoWeatherCame() {
        // Without an adCode no request is made; 999999 gets a reply that the widget shows as a
        // failure.
        for ((adCode, shown) in listOf(null to "定位异常", "999999" to "网络异常")) {
            save("北京", adCode)
            val view = addWidget(DaysWeatherAppWidget::class.java, R.layout.days_weather_app_widget, R.id.tv_weather)
            assertEquals(shown, text(view, R.id.tv_weather))
        }
    }
}

/*
 * Adds the weather widget for two areas and checks their texts and icons. It checks that both
 * refreshes leave the count of Volley dispatcher threads unchanged, and where clicks on the area
 * and on the widget lead. It also checks that a reply without tomorrow still shows the area.
 */
package com.zennonex.weather

import android.content.ComponentName
import android.net.Uri
import com.android.volley.NetworkDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WeatherWidgetTest : HostTest() {
    @Test
    fun showsEachAreasWeatherAndHandsOnClicks() {
        save("北京", "110000")
        val beijing = addWidget(WeatherWidget::class.java, R.layout.weather_widget, R.id.weather)
        // Counts live NetworkDispatcher threads, which Volley starts for each request queue it
        // runs.
        val dispatchers = { Thread.getAllStackTraces().keys.count { it is NetworkDispatcher } }
        val afterFirst = dispatchers()
        save("深圳", "440300")
        val shenzhen = addWidget(WeatherWidget::class.java, R.layout.weather_widget, R.id.weather)
        // Every refresh goes through the one shared queue; no new dispatcher threads are left behind.
        assertEquals(afterFirst, dispatchers())

        // Tomorrow's range reads night/day: -6 at night and 4 by day give "-6/4°".
        assertEquals(listOf("北京", "-3°", "晴", "多云", "-6/4°", "12月17日"), texts(beijing))
        assertEquals(listOf("深圳", "19°", "小雨", "阴", "16/22°", "12月17日"), texts(shenzhen))
        assertEquals(R.drawable.ic_weather0, icon(beijing, R.id.weatherIcon))
        assertEquals(R.drawable.ic_weather2, icon(shenzhen, R.id.weatherIcon))

        beijing.findViewById<android.view.View>(R.id.area).performClick()
        assertEquals(Uri.parse("weatherWidget://titleClicked"), shadowOf(context).broadcastIntents.last().data)
        beijing.performClick()
        assertEquals(ComponentName(context, MainActivity::class.java), shadowOf(context).nextStartedActivity.component)
    }

    @Test
    fun aReplyWithoutTomorrowStillShowsTheArea() {
        save("北京", "900002")
        // Waits on the area, because the weather text stays empty with this reply.
        val view = addWidget(WeatherWidget::class.java, R.layout.weather_widget, R.id.area)
        assertEquals(listOf("北京", "", "", "", "", ""), texts(view))
    }

    private fun texts(view: android.view.View) = listOf(R.id.area, R.id.temperature, R.id.weather, R.id.tomorrowWeather,
        R.id.tomorrowTemperature, R.id.tomorrowDate).map { text(view, it) }
}

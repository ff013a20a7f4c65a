/*
 * Inflates each of the nine widget layouts through its generated view binding and checks the
 * calendar grid's column count. It also checks that binding a view without the required ids fails
 * with a message naming iv_weather.
 */
package com.zennonex.weather

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.zennonex.weather.databinding.BlurCalendarAppWidgetBinding
import com.zennonex.weather.databinding.BlurCalendarAppWidgetItemBinding
import com.zennonex.weather.databinding.BlurCalendarWhiteAppWidgetBinding
import com.zennonex.weather.databinding.DaysWeatherAppWidgetBinding
import com.zennonex.weather.databinding.FridayWidgetBinding
import com.zennonex.weather.databinding.SingleRowAppWidgetBinding
import com.zennonex.weather.databinding.SingleRowWhiteAppWidgetBinding
import com.zennonex.weather.databinding.WeatherWidgetBinding
import com.zennonex.weather.databinding.WhiteDaysWeatherAppWidgetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LayoutBindingsTest : HostTest() {
    @Test
    fun eachLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(context)
        val inflates = listOf<(LayoutInflater) -> ViewBinding>(WeatherWidgetBinding::inflate, SingleRowAppWidgetBinding::inflate,
            SingleRowWhiteAppWidgetBinding::inflate, DaysWeatherAppWidgetBinding::inflate,
            WhiteDaysWeatherAppWidgetBinding::inflate, BlurCalendarAppWidgetBinding::inflate,
            BlurCalendarWhiteAppWidgetBinding::inflate, BlurCalendarAppWidgetItemBinding::inflate, FridayWidgetBinding::inflate)
        // The mapped size always equals the list's, so this assertion only proves that every
        // inflate returned without throwing.
        assertEquals(9, inflates.map { it(inflater).root }.size)
        // Seven columns, one for each weekday of the grid's rows.
        assertEquals(7, BlurCalendarAppWidgetBinding.inflate(inflater).calendarGrid.columnCount)

        // An empty LinearLayout holds none of the layout's ids, so bind throws a
        // NullPointerException naming a missing id, here iv_weather.
        val missing = assertThrows(NullPointerException::class.java) { DaysWeatherAppWidgetBinding.bind(LinearLayout(context)) }
        assertEquals("Missing required view with ID: com.zennonex.weather:id/iv_weather", missing.message)
    }
}

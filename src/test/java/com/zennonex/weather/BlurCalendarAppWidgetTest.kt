/*
 * Checks the blurred calendar widget and both calendar services against a month grid built here by
 * expectedCells. It covers the widget's area, weather and cells, the highlighted today cell, the
 * "定位异常" text shown without an adCode, and each service factory's cells. It also checks that two
 * widgets bound to one service keep their own cells after one factory is destroyed.
 */
package com.zennonex.weather

import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.GridLayout
import android.widget.RemoteViewsService
import android.widget.TextView
import com.android.internal.widget.IRemoteViewsFactory
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BlurCalendarAppWidgetTest : HostTest() {
    @Test
    fun showsAreaWeatherAndThisMonthsGrid() {
        // With 110000 the test data gives -3° and 晴 now, sky_code 0 for ic_weather0, and a first
        // day of -8 at night and 2 by day.
        save("北京", "110000")
        val view = addWidget(BlurCalendarAppWidget::class.java, R.layout.blur_calendar_app_widget, R.id.tv_weather)
        assertEquals(listOf("北京", "-3°", "晴", "-8/2°"),
            listOf(R.id.tv_city, R.id.tv_large_temperature, R.id.tv_weather, R.id.tv_temperature).map { text(view, it) })
        assertEquals(R.drawable.ic_weather0, icon(view, R.id.weatherIcon))

        val grid = view.findViewById<GridLayout>(R.id.calendarGrid)
        // Cells are compared in order, so the grid must hold exactly as many children as
        // expectedCells, 35 or 42, each in the right colour.
        assertEquals(expectedCells(), (0 until grid.childCount).map { cell(grid.getChildAt(it)) })
        // Today is the only orange cell, because a cell of another month is given white_alpha
        // before its day number is compared.
        val today = grid.getChildAt(expectedCells().indexOfFirst { it.second == R.color.widget_orange_text })
        assertEquals(R.drawable.bg_blur_calendar_item, shadowOf(today.background).createdFromResId)
        // textSize is in pixels, so 14sp is converted with this device's display metrics before
        // comparing.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics),
            today.findViewById<TextView>(R.id.widget_list_item_tv).textSize)
    }

    @Test
    fun withoutAdCodeShowsNoLocation() {
        save("北京", null)
        val view = addWidget(BlurCalendarAppWidget::class.java, R.layout.blur_calendar_app_widget, R.id.tv_weather)
        assertEquals("定位异常", text(view, R.id.tv_weather))
    }

    @Test
    fun serviceFactoryGivesThisMonthsCells() {
        val factory = bind(BlurCalendarAppWidgetService::class.java, Intent(context, BlurCalendarAppWidgetService::class.java))
        // getViewAt gives RemoteViews, and apply inflates each one into a real view so cell can
        // read its text and colour.
        assertEquals(expectedCells(), (0 until factory.count).map { cell(factory.getViewAt(it).apply(context, null)) })
    }

    @Test
    fun eachBoundWidgetKeepsItsOwnCells() {
        val expected = expectedCells().map { it.first }
        val days = { factory: IRemoteViewsFactory ->
            (0 until factory.count).map { text(factory.getViewAt(it).apply(context, null), R.id.widget_list_item_tv) } }
        for (service in listOf(BlurCalendarAppWidgetService::class.java, BlurCalendarWhiteAppWidgetService::class.java)) {
            // The data URIs make the two intents unequal under Intent.filterEquals, so each stands
            // for a separate widget.
            val intents = (1..2).map { Intent(context, service).setData(Uri.parse("widget://$it")) }
            val factories = intents.map { bind(service, it) }
            assertEquals(listOf(expected, expected), factories.map(days))
            // Destroying the first widget's factory must leave the second factory's cells as they
            // were.
            factories[0].onDestroy(intents[0])
            assertEquals(expected, days(factories[1]))
        }
    }

    /** Binds the service as the home screen does; the binder creates the widget's factory. */
    private fun bind(service: Class<out RemoteViewsService>, intent: Intent) =
        IRemoteViewsFactory.Stub.asInterface(Robolectric.buildService(service, intent).create().get().onBind(intent))

    private fun cell(view: View) = view.findViewById<TextView>(R.id.widget_list_item_tv).let {
        // first throws when no listed colour matches, so a cell in any other colour fails the
        // test.
        it.text.toString() to listOf(R.color.white, R.color.white_alpha, R.color.widget_orange_text)
            .first { color -> context.getColor(color) == it.currentTextColor }
    }

    /** Day number and colour of each cell: Sunday-first weeks from this month's first week, 35 or 42 cells. */
    private fun expectedCells(): List<Pair<String, Int>> {
        val now = Calendar.getInstance()
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        // DAY_OF_WEEK is 1 on Sunday, so this steps back to the Sunday that opens the first row; a
        // month starting on a Thursday (5) goes back 4 days.
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK))
        val count = if (1 - day.get(Calendar.DAY_OF_MONTH) + now.getActualMaximum(Calendar.DAY_OF_MONTH) > 35) 42 else 35
        return (1..count).map {
            val color = when {
                day.get(Calendar.MONTH) != now.get(Calendar.MONTH) -> R.color.white_alpha
                day.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) -> R.color.widget_orange_text
                else -> R.color.white
            }
            (day.get(Calendar.DAY_OF_MONTH).toString() to color).also { day.add(Calendar.DAY_OF_MONTH, 1) }
        }
    }
}

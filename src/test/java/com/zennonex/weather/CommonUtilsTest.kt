package com.zennonex.weather

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The month grid's dates: Sunday-first whole weeks, each cell a day at 00:00. */
class CommonUtilsTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun zoneWithDaylightSaving() = TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun monthThatFillsFiveRowsExactlyGetsNoPadding() {
        // May 2025 starts on a Thursday and has 31 days: 4 + 31 = 35 cells.
        assertEquals(days(LocalDate.of(2025, 4, 27), 35), grid(2025, Calendar.MAY, 20))
    }

    @Test
    fun monthThatOverflowsFiveRowsGetsSix() {
        // August 2025 starts on a Friday: 5 + 31 = 36 cells, padded to 42 with September's days.
        assertEquals(days(LocalDate.of(2025, 7, 27), 42), grid(2025, Calendar.AUGUST, 1))
    }

    @Test
    fun monthWithDaylightSavingChangeKeepsOneCellEachDay() {
        // Clocks fall back on 3 November 2024 in New York: that day lasts 25 hours.
        assertEquals(days(LocalDate.of(2024, 10, 27), 35), grid(2024, Calendar.NOVEMBER, 30))
    }

    private fun grid(year: Int, month: Int, day: Int): List<String> {
        val today = Calendar.getInstance().apply { set(year, month, day, 15, 30) }.time
        return CommonUtils.getCalendarDateList(today).map { SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(it) }
    }

    private fun days(first: LocalDate, count: Int) = (0L until count).map { "${first.plusDays(it)} 00:00:00.000" }
}

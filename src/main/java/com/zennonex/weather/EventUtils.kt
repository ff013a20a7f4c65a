package com.zennonex.weather

import java.util.Calendar
import java.util.Date

/**
 * Date arithmetic for the calendar grid on the default Calendar; days are calendar days, so a
 * daylight-saving change does not shift a result off midnight.
 */
class EventUtils {
    companion object {
        /**
         * The same day at 00:00.
         */
        fun getZeroDate(date: Date): Date {
            val c = Calendar.getInstance()
            c.time = date
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            return c.time
        }

        /**
         * The first day of the same month at 00:00.
         */
        fun getFirstDateOfMonth(date: Date): Date {
            val c = Calendar.getInstance()
            c.time = getZeroDate(date)
            c.set(Calendar.DAY_OF_MONTH, 1)
            return c.time
        }

        fun addMonth(date: Date, months: Int): Date {
            val c = Calendar.getInstance()
            c.time = date
            c.add(Calendar.MONTH, months)
            return c.time
        }

        fun addDay(date: Date, days: Int): Date {
            val c = Calendar.getInstance()
            c.time = date
            c.add(Calendar.DAY_OF_MONTH, days)
            return c.time
        }
    }
}

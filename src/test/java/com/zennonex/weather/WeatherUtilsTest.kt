/*
 * Checks that both WeatherUtils requests answer each of three failures by calling back with two
 * nulls.
 */
package com.zennonex.weather

import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherUtilsTest : HostTest() {
    @Test
    fun failuresReachTheCallbackWithNulls() {
        // A reply whose code isn't 200; a 200 reply without tomorrow and daily; then no server at all.
        bothGetNulls("999999")
        bothGetNulls("900002")
        // With the server stopped, the request cannot connect.
        server.stop()
        bothGetNulls("110000")
    }

    private fun bothGetNulls(adCode: String) {
        assertEquals(listOf(null, null), reply { WeatherUtils.getWeatherData(context, adCode, it) })
        assertEquals(listOf(null, null), reply { WeatherUtils.getWeatherDailyData(context, adCode, it) })
    }

    /**
     * Returns the callback's two arguments; got!! throws if none came within idleUntil's ten
     * seconds.
     */
    private fun <A, B> reply(request: ((A?, B?) -> Unit) -> Unit): List<Any?> {
        var got: List<Any?>? = null
        request { a, b -> got = listOf(a, b) }
        idleUntil { got != null }
        return got!!
    }
}

package com.zennonex.weather

import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherUtilsTest : HostTest() {
    @Test
    fun failuresReachTheCallbackWithNulls() {
        // A reply whose code isn't 200; a 200 reply without tomorrow and daily; then no server at all.
        for (adCode in listOf("999999", "900002", "110000")) {
            if (adCode == "110000") server.stop()
            assertEquals(listOf(null, null), reply { WeatherUtils.getWeatherData(context, adCode, it) })
            assertEquals(listOf(null, null), reply { WeatherUtils.getWeatherDailyData(context, adCode, it) })
        }
    }

    private fun <A, B> reply(request: ((A?, B?) -> Unit) -> Unit): List<Any?> {
        var got: List<Any?>? = null
        request { a, b -> got = listOf(a, b) }
        idleUntil { got != null }
        return got!!
    }
}

package com.zennonex.weather

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.heqiao2010.lunar.LunarCalendar
import es.antonborri.home_widget.HomeWidgetPlugin
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weatherapi.WeatherApiServer

/** Plays the host: the weather stand-in on the test data, the Dart side's saved data, a home screen. */
@RunWith(RobolectricTestRunner::class)
abstract class HostTest {
    val context: Application = RuntimeEnvironment.getApplication()
    open val dataFile = "src/test/resources/weather-test.json"
    lateinit var server: WeatherApiServer

    @Before
    fun serveWeather() {
        server = WeatherApiServer(File(dataFile)).start()
    }

    @After
    fun stopServer() = server.stop()

    /** Saves "area" and "adCode" where the Dart side saves them; null leaves a key out. */
    fun save(area: String?, adCode: String?) {
        HomeWidgetPlugin.getData(context).edit().putString("area", area).putString("adCode", adCode).commit()
    }

    /** Adds a widget as a home screen does and waits until the provider has filled weatherId. */
    fun addWidget(provider: Class<out AppWidgetProvider>, layout: Int, weatherId: Int): View {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        val id = manager.createWidget(provider, layout)
        idleUntil { text(manager.getViewFor(id), weatherId).isNotEmpty() }
        return manager.getViewFor(id)
    }

    /** Runs the main looper, where Volley delivers replies, until done() or ten seconds pass. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    fun icon(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId

    /** Today's date with weekday and its lunar date (traditional year, zodiac, month, day). */
    fun todayTexts(): List<String> {
        val c = Calendar.getInstance()
        val lunar = LunarCalendar.solar2Lunar(c)
        return listOf(SimpleDateFormat("yyyy-MM-dd EEEE").format(c.time), LunarCalendar.getTraditionalYearName(lunar.lyear) +
            " " + LunarCalendar.getAnimalYearName(lunar.lyear) + " " + LunarCalendar.getMonthName(lunar.lmonth) + "月" +
            LunarCalendar.getDayName(lunar.ldate))
    }
}

/*
 * Runs the app under Robolectric and prints what it does. MainActivity starts with an optional
 * push message, and the main looper is idled so delayed work runs. Each pin method is then called
 * over the Flutter channel, and the providers that gained widget ids are named. Finally area and
 * adCode are saved, and one widget of each provider is added and its texts printed.
 */
package com.zennonex.weather

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushPlugin
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, not part of the test run: plays the host (Robolectric as Android, the Dart side,
 * a home screen, the weather stand-in) and prints what the app does. Input: -Darea, -DadCode,
 * -Dmessage, -Ddata (the weather data file; default the sample in stubs/).
 */
class AppStart : HostTest() {
    override val dataFile: String = System.getProperty("data") ?: "stubs/weather-api/weather-sample.json"
    /**
     * The list order fixes both the order of the pinned report and the order in which widgets are
     * printed.
     */
    private val providers = listOf(WeatherWidget::class.java to R.layout.weather_widget,
        SingleRowAppWidget::class.java to R.layout.single_row_app_widget,
        SingleRowWhiteAppWidget::class.java to R.layout.single_row_white_app_widget,
        DaysWeatherAppWidget::class.java to R.layout.days_weather_app_widget,
        WhiteDaysWeatherAppWidget::class.java to R.layout.white_days_weather_app_widget,
        BlurCalendarAppWidget::class.java to R.layout.blur_calendar_app_widget)

    @Test
    fun start() {
        // An empty value such as -Darea= counts as absent, so the key is left out and the widgets
        // show their fallback; the same holds for adCode and message.
        val area = System.getProperty("area")?.ifEmpty { null }
        val adCode = System.getProperty("adCode")?.ifEmpty { null }
        val message = System.getProperty("message")?.ifEmpty { null }
        val manager = AppWidgetManager.getInstance(context)
        // Lets the shadow manager report pinning as supported, so the channel calls below can add
        // widget ids.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        // Set before the activity starts, so a message given with -Dmessage is printed when the
        // activity hands it on.
        UmengAnalyticsPushPlugin.eventSink = EventChannel.EventSink { println("push message to Dart: $it") }

        val launch = Intent(context, MainActivity::class.java)
        if (message != null) launch.putExtra("message", message)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // Five seconds is the delay MainActivityTest expects before a launch message is handed on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Resuming again with the same intent shows, after another idle, whether the message is
        // handed on a second time.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        for (method in listOf("addWeatherToScreen", "addCalendarToScreen")) {
            val before = providers.map { manager.getAppWidgetIds(ComponentName(context, it.first)).size }
            // The reply arrives within this call, so print writes the result and the println after
            // it ends the same line.
            controller.get().flutterEngine.dartExecutor.invokeMethod(controller.get().CHANNEL, MethodCall(method),
                object : MethodChannel.Result {
                    override fun success(result: Any?) = print("$method -> $result")
                    override fun notImplemented() = print("$method -> not implemented")
                })
            val pinned = providers.filterIndexed { i, p -> manager.getAppWidgetIds(ComponentName(context, p.first)).size > before[i] }
            println(", pinned: " + pinned.joinToString { it.first.simpleName })
        }

        save(area, adCode)
        for ((provider, layout) in providers) {
            // Without an adCode each widget is whole at once; with one, once its weather text is set.
            val ids = if (provider == WeatherWidget::class.java) R.id.area to R.id.weather else R.id.tv_city to R.id.tv_weather
            // addWidget gives up after ten seconds, so a widget whose chosen text never fills is
            // still printed, only late.
            val view = addWidget(provider, layout, if (adCode == null) ids.first else ids.second)
            println(provider.simpleName + ": " + texts(view).filter { it.isNotEmpty() }.joinToString(" | "))
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}

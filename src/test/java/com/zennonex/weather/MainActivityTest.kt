/*
 * Drives MainActivity through its Flutter channel and its push-message handling. It checks which
 * widget each pin method adds and what an unknown method answers. It also checks when a launch
 * message, or a message from a new intent, reaches the push plugin's event sink.
 */
package com.zennonex.weather

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushPlugin
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : HostTest() {
    @Test
    fun channelPinsEachWidgetAndAnswers() {
        val manager = AppWidgetManager.getInstance(context)
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the reply right after invokeMethod, which relies on the result arriving within the
        // call; "no reply" stays if neither callback runs.
        fun call(method: String): Any? {
            var reply: Any? = "no reply"
            activity.flutterEngine.dartExecutor.invokeMethod("com.zennonex.weather/widgets", MethodCall(method),
                object : MethodChannel.Result {
                    override fun success(result: Any?) { reply = result }
                    override fun notImplemented() { reply = "notImplemented" }
                })
            return reply
        }
        fun pinned(provider: Class<*>) = manager.getAppWidgetIds(ComponentName(context, provider)).size

        assertEquals(true, call("addWeatherToScreen"))
        // addWeatherToScreen pins a DaysWeatherAppWidget and no calendar widget. The counts are
        // cumulative, so the next check shows addCalendarToScreen adding only the calendar widget.
        assertEquals(listOf(0, 1), listOf(pinned(BlurCalendarAppWidget::class.java), pinned(DaysWeatherAppWidget::class.java)))
        assertEquals(true, call("addCalendarToScreen"))
        assertEquals(listOf(1, 1), listOf(pinned(BlurCalendarAppWidget::class.java), pinned(DaysWeatherAppWidget::class.java)))
        assertEquals("notImplemented", call("addFridayToScreen"))
    }

    @Test
    fun handsEachPushMessageOnOnceAfterFiveSeconds() {
        val received = mutableListOf<Any?>()
        // Set before the activity is built so the launch message is caught.
        UmengAnalyticsPushPlugin.eventSink = EventChannel.EventSink { received.add(it) }
        val looper = shadowOf(Looper.getMainLooper())
        val launch = Intent(context, MainActivity::class.java).putExtra("message", "first")
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // Nothing arrives before five seconds, and once the extra 100 ms pass the first message is
        // handed on.
        looper.idleFor(Duration.ofMillis(4900))
        assertEquals(listOf<Any?>(), received)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(listOf<Any?>("first"), received)

        // Resuming with the same intent must not hand the message on again.
        controller.pause().resume()
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(listOf<Any?>("first"), received)

        // A new intent with its own message is handed on after another delay.
        controller.pause().newIntent(Intent(context, MainActivity::class.java).putExtra("message", "second")).resume()
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(listOf<Any?>("first", "second"), received)
    }
}

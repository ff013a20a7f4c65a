/*
 * Hosts the Flutter UI and links it to native Android code. A method channel lets Dart ask the
 * launcher to pin either home-screen widget. Resume and pause are forwarded to the analytics push
 * plugin. On resume, a non-empty "message" extra on the current intent is handed to the plugin's
 * event sink after a delay. onNewIntent stores each new intent, so the following onResume reads
 * the newest extras and not those of the first launch.
 */
package com.zennonex.weather

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushFlutterAndroid
import io.github.zileyuan.umeng_analytics_push.UmengAnalyticsPushPlugin

class MainActivity : FlutterActivity() {
    /**
     * Handler bound to the looper of the thread that builds the activity, which is the main
     * thread, so delayed work runs there.
     */
    var handler = Handler(Looper.myLooper()!!)
    /**
     * This name must match the channel name on the Dart side, or calls never reach this handler.
     */
    val CHANNEL = "com.zennonex.weather/widgets"
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        // Each known call answers with true when a pin request was issued and false below API 26;
        // any other method name gets notImplemented.
        MethodChannel(flutterEngine.dartExecutor, CHANNEL).setMethodCallHandler { call, result ->
            if (call.method == "addWeatherToScreen") {
                result.success(addWeatherToHomeScreen())
            } else if (call.method == "addCalendarToScreen") {
                result.success(addCalendarToHomeScreen())
            } else {
                result.notImplemented()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Without this, getIntent keeps returning the launch intent, and onResume would miss a
        // message carried by a later intent.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        UmengAnalyticsPushFlutterAndroid.androidOnResume(this)
        // The message is removed once read, so a later resume of the same intent does not send it
        // again.
        if (intent.extras != null) {
            val message = intent.extras?.getString("message")
            if (message != null && message != "") {
                intent.removeExtra("message")
                // The message reaches the event sink 5000 ms later on the main thread, after
                // onResume has returned.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        UmengAnalyticsPushPlugin.eventSink.success(message)
                    }
                }, 5000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        UmengAnalyticsPushFlutterAndroid.androidOnPause(this)
    }

    private fun addWeatherToHomeScreen(): Boolean {
        // requestPinAppWidget exists only from API 26. Its own boolean result is not used, so true
        // means only that the request was made, not that a widget was placed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAppWidgetManager = activity.getSystemService(
                AppWidgetManager::class.java
            )
            // The weather method pins DaysWeatherAppWidget, and the calendar method below pins
            // BlurCalendarAppWidget.
            val myProvider = ComponentName(this, DaysWeatherAppWidget::class.java)
            mAppWidgetManager.requestPinAppWidget(myProvider, null, null)
            true
        } else {
            false
        }
    }

    private fun addCalendarToHomeScreen(): Boolean {
        // Same flow as the weather method, with only the provider class changed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAppWidgetManager = activity.getSystemService(
                AppWidgetManager::class.java
            )
            val myProvider = ComponentName(this, BlurCalendarAppWidget::class.java)
            mAppWidgetManager.requestPinAppWidget(myProvider, null, null)
            true
        } else {
            false
        }
    }
}

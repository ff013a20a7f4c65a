/*
 * Draws a one-row home-screen widget for each placed instance, showing the city, today's date, the
 * lunar date and the current weather. The area and adCode values come from the SharedPreferences
 * that HomeWidgetProvider passes in. Weather arrives asynchronously from
 * WeatherUtils.getWeatherDailyData, so each widget's RemoteViews is filled with static text first
 * and pushed to the launcher inside the callback. Without an adCode, the widget is pushed at once
 * with an error text. mIsWhite picks the alternate layout, and the white subclass sets it.
 * Enabling or updating the widget also starts the foreground service.
 */
package com.zennonex.weather

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.widget.RemoteViews
import com.github.heqiao2010.lunar.LunarCalendar
import com.pravera.flutter_foreground_task.service.ForegroundServiceManager
import es.antonborri.home_widget.HomeWidgetBackgroundIntent
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

open class SingleRowAppWidget(val mIsWhite:Boolean=false) : HomeWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // context is nullable in this signature, and the !! throws if the system passes null.
        ForegroundServiceManager().startOnly(context!!)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        Log.e("WIDGET", "组件UPDATTE")
        appWidgetIds.forEach { widgetId ->
            var layout=R.layout.single_row_app_widget
            if(mIsWhite){
                layout=R.layout.single_row_white_app_widget
            }
            val views = RemoteViews(context.packageName, layout)
            views.setOnClickPendingIntent(R.id.widget_container,
                    HomeWidgetLaunchIntent.getActivity(context,MainActivity::class.java)
            )
            var cityname = widgetData.getString("area", null)
            if (cityname == null) {
                cityname = "未知区域"
            }
            views.setTextViewText(R.id.tv_city, cityname);
            views.setOnClickPendingIntent(R.id.area,
                    HomeWidgetBackgroundIntent.getBroadcast(context,
                            Uri.parse("weatherWidget://titleClicked")))
            val c = Calendar.getInstance()
            // EEEE adds the full weekday name in the device's default locale.
            views.setTextViewText(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd EEEE").format(c.time))
            //获取农历
            val lunar = LunarCalendar.solar2Lunar(c)
            val lunarDate =
                "${LunarCalendar.getTraditionalYearName(lunar.lyear)} ${LunarCalendar.getAnimalYearName(
                    lunar.lyear
                )} ${LunarCalendar.getMonthName(lunar.lmonth)}月${
                    LunarCalendar.getDayName(
                        lunar.ldate
                    )
                }"
            views.setTextViewText(R.id.tv_lunar_date,lunarDate)
            val adCode = widgetData.getString("adCode", null)
            views.setTextViewText(R.id.tv_weather, "更新中..");
            if (adCode != null) {
                // The callback runs after onUpdate has returned. Each widget id has its own views
                // object, so concurrent replies do not overwrite one another.
                WeatherUtils.getWeatherDailyData(context,adCode){ now: JSONObject?, daily: JSONArray? ->
                    if (now != null && daily != null) {
                        views.setTextViewText(R.id.tv_temperature,now.getInt("temperature").toString()+"°")
                        views.setTextViewText(R.id.tv_weather,now.getString("weather"));
                        // A negative code has its minus sign turned into an underscore, for
                        // example -3 becomes ic_weather_3 and 12 becomes ic_weather12.
                        // getIdentifier returns 0 when no drawable has that name.
                        val skyCode=now.getInt("sky_code").toString().replace("-", "_")
                        views.setImageViewResource(R.id.iv_weather, context.resources.getIdentifier("ic_weather$skyCode",
                            "drawable", context.packageName))
                    }else{
                        views.setTextViewText(R.id.tv_weather, "网络异常");
                    }
                    appWidgetManager.updateAppWidget(widgetId, views)
                }
            }else{
                views.setTextViewText(R.id.tv_weather, "定位异常");
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }
        // This runs once the requests are queued, not after they finish.
        ForegroundServiceManager().startOnly(context)
    }


}

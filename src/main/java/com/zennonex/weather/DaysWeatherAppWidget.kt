package com.zennonex.weather

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.widget.RemoteViews
import com.github.heqiao2010.lunar.LunarCalendar
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * Three-day weather widget: today's city, dates and weather, then one slot for each of the next
 * three days; mIsWhite picks the white layout.
 */
open class DaysWeatherAppWidget(val mIsWhite: Boolean = false) : HomeWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        appWidgetIds.forEach { widgetId ->
            val layout = if (mIsWhite) R.layout.white_days_weather_app_widget else R.layout.days_weather_app_widget
            val views = RemoteViews(context.packageName, layout)
            views.setOnClickPendingIntent(R.id.widget_container,
                    HomeWidgetLaunchIntent.getActivity(context, MainActivity::class.java))
            views.setTextViewText(R.id.tv_city, widgetData.getString("area", null) ?: "未知区域")
            val c = Calendar.getInstance()
            views.setTextViewText(R.id.tv_date, SimpleDateFormat("yyyy-MM-dd EEEE").format(c.time))
            val lunar = LunarCalendar.solar2Lunar(c)
            views.setTextViewText(R.id.tv_lunar_date, LunarCalendar.getTraditionalYearName(lunar.lyear) + " " +
                    LunarCalendar.getAnimalYearName(lunar.lyear) + " " + LunarCalendar.getMonthName(lunar.lmonth) +
                    "月" + LunarCalendar.getDayName(lunar.ldate))
            updateWithDailyWeather(context, appWidgetManager, widgetId, views, widgetData.getString("adCode", null)) { now, daily ->
                views.setTextViewText(R.id.tv_temperature, now.getInt("temperature").toString() + "°")
                views.setTextViewText(R.id.tv_weather, now.getString("weather"))
                views.setImageViewResource(R.id.iv_weather, weatherIcon(context, now))
                for (i in SLOTS.indices) {
                    val day = daily.getJSONObject(i)
                    views.setTextViewText(SLOTS[i][0], day.getString("date_zn"))
                    views.setImageViewResource(SLOTS[i][1], weatherIcon(context, day))
                    views.setTextViewText(SLOTS[i][2], temperatureRange(day))
                }
            }
        }
    }

    companion object {
        /** Date, icon and range views of day slots 1 to 3, filled from daily[0] to daily[2]. */
        private val SLOTS = arrayOf(
            intArrayOf(R.id.tv_date_1, R.id.iv_weather_1, R.id.tv_temperature_range_1),
            intArrayOf(R.id.tv_date_2, R.id.iv_weather_2, R.id.tv_temperature_range_2),
            intArrayOf(R.id.tv_date_3, R.id.iv_weather_3, R.id.tv_temperature_range_3)
        )

        /** The ic_weather drawable of a day's sky_code, "-" written as "_" as in the other widgets. */
        fun weatherIcon(context: Context, day: JSONObject) = context.resources.getIdentifier(
            "ic_weather" + day.getInt("sky_code").toString().replace("-", "_"), "drawable", context.packageName)

        /** A day's range as night/day°, the format WeatherWidget gives tomorrow. */
        fun temperatureRange(day: JSONObject) =
            day.getInt("night_temperature").toString() + "/" + day.getInt("day_temperature").toString() + "°"

        /**
         * With an adCode, fetches now and the daily forecast for fill() to show, or shows 网络异常 when the
         * request fails; without one shows 定位异常. Either way the views then go to the widget.
         */
        fun updateWithDailyWeather(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int,
                                   views: RemoteViews, adCode: String?, fill: (JSONObject, JSONArray) -> Unit) {
            if (adCode != null) {
                WeatherUtils.getWeatherDailyData(context, adCode) { now: JSONObject?, daily: JSONArray? ->
                    if (now != null && daily != null) fill(now, daily) else views.setTextViewText(R.id.tv_weather, "网络异常")
                    appWidgetManager.updateAppWidget(widgetId, views)
                }
            } else {
                views.setTextViewText(R.id.tv_weather, "定位异常")
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }
    }
}

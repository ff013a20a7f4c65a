/*
 * Fills the blurred calendar widget. For each widget id it builds one RemoteViews with the launch
 * click, the saved area and the month grid. It then hands that same object to
 * DaysWeatherAppWidget.updateWithDailyWeather, which adds today's weather once the request answers
 * and only then pushes the views to the widget.
 */
package com.zennonex.weather

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.widget.RemoteViews
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider

/**
 * Calendar widget: city and today's weather above this month's grid, light text on the blurred
 * background.
 */
class BlurCalendarAppWidget : HomeWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        appWidgetIds.forEach { widgetId ->
            val views = RemoteViews(context.packageName, R.layout.blur_calendar_app_widget)
            views.setOnClickPendingIntent(R.id.widget_container,
                    HomeWidgetLaunchIntent.getActivity(context, MainActivity::class.java))
            // A missing "area" key shows the fixed fallback text instead of an empty label.
            views.setTextViewText(R.id.tv_city, widgetData.getString("area", null) ?: "未知区域")
            CommonUtils.setupEventCalendar(context, views, true, R.id.calendarGrid, R.layout.blur_calendar_app_widget_item)
            // The calendar cells are set before this call, so they reach the widget together with
            // the weather, or with the error text if no weather comes.
            DaysWeatherAppWidget.updateWithDailyWeather(context, appWidgetManager, widgetId, views,
                    widgetData.getString("adCode", null)) { now, daily ->
                views.setTextViewText(R.id.tv_large_temperature, now.getInt("temperature").toString() + "°")
                views.setTextViewText(R.id.tv_weather, now.getString("weather"))
                views.setImageViewResource(R.id.weatherIcon, DaysWeatherAppWidget.weatherIcon(context, now))
                // Only daily[0] is read, and its night and day temperatures make the range: -8 at
                // night and 2 by day give "-8/2°".
                views.setTextViewText(R.id.tv_temperature, DaysWeatherAppWidget.temperatureRange(daily.getJSONObject(0)))
            }
        }
    }
}

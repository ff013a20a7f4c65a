/*
 * Fills a home-screen weather widget, first from values the Flutter side stores in shared
 * preferences and then from a network fetch. For each widget id, onUpdate builds RemoteViews with
 * the stored area name and two click targets. If an adCode is stored, getWeatherData queues a JSON
 * request, and its callback writes the current weather and tomorrow's weather into the same views
 * before pushing them. Without an adCode, the views are pushed at once with only the area and the
 * clicks.
 */
package com.zennonex.weather

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.widget.RemoteViews
import com.android.volley.toolbox.JsonObjectRequest
import es.antonborri.home_widget.HomeWidgetBackgroundIntent
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider
import org.json.JSONObject

class WeatherWidget : HomeWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        // Each widget id gets its own RemoteViews, which is built and pushed separately.
        appWidgetIds.forEach { widgetId: Int ->
            val views=RemoteViews(context.packageName, R.layout.weather_widget).apply {
                //设置点击跳转到flutter页面
                setOnClickPendingIntent(
                    R.id.widget_container,
                    HomeWidgetLaunchIntent.getActivity(
                        context,
                        MainActivity::class.java
                    )
                )
                //设置title
                var area=widgetData.getString("area",null)
                // A missing area key falls back to a fixed placeholder label, so the title is
                // never empty.
                if (area==null){
                    area="未知区域"
                }
                setTextViewText(
                    R.id.area,area
                )
                //点击title
                setOnClickPendingIntent(R.id.area,
                    HomeWidgetBackgroundIntent.getBroadcast(context, Uri.parse("weatherWidget://titleClicked"))
                )
            }
            // The elvis branch runs only when adCode is null, because let returns Unit otherwise;
            // with an adCode, the push happens inside the fetch callback instead.
            val adCode=widgetData.getString("adCode",null)
            adCode?.let {
                getWeatherData(context,it){now,tomorrow->
                    if (now != null && tomorrow != null) views.apply {
                        setTextViewText(
                            R.id.temperature,
                            now.getInt("temperature").toString()+"°"
                        )
                        setTextViewText(
                            R.id.weather,
                            now.getString("weather")
                        )
                        setTextViewText(
                            R.id.tomorrowWeather,
                            tomorrow.getString("day_weather")
                        )
                        // Night temperature comes first and day temperature second, so a night of
                        // 12 and a day of 20 show as 12/20°.
                        setTextViewText(
                            R.id.tomorrowTemperature,
                            tomorrow.getInt("night_temperature").toString()+"/"+tomorrow.getInt("day_temperature").toString()+"°"
                        )
                        setTextViewText(
                            R.id.tomorrowDate,
                            tomorrow.getString("date_zn")
                        )
                        //设置当前天气图标
                        setImageViewResource(
                            R.id.weatherIcon,
                            context.resources.getIdentifier(
                                "ic_weather"+now.getInt("sky_code").toString().replace("-","_"),
                                "drawable",
                                context.packageName
                            )
                        )
                    }
                    // This must stay inside the callback so the pushed views already carry the
                    // fetched text; on a failure they still carry the area and the clicks.
                    appWidgetManager.updateAppWidget(widgetId, views)
                }
            }?:appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    /**
     * Returns before any response arrives; onSuccess later gets the now and tomorrow objects, or
     * two nulls on a non-200 code or a request error.
     */
    fun getWeatherData(
        context: Context,
        adCode: String,
        onSuccess: (JSONObject?, JSONObject?) -> Unit){
        // The adCode is appended to the query string as given, without encoding.
        val url = "http://forecast.example/api/v1/desktop/weather?adcode="+adCode
        val jsonObjectRequest = JsonObjectRequest(
            url, null,
            { response ->
                response?.let {
                    // Any other code, or a missing "now" or "tomorrow", passes nulls.
                    if (it.getInt("code") == 200){
                       // A missing data object also ends in two nulls through these safe calls,
                       // instead of throwing.
                       val data=it.optJSONObject("data")
                        val now=data?.optJSONObject("now")
                        val tomorrow=data?.optJSONObject("tomorrow")
                        onSuccess(now,tomorrow)
                    } else onSuccess(null,null)
                }
            },
            { Log.i("weather","That didn't work!"); onSuccess(null,null) })
        // The request is handed to the queue from NetworkSingleton and runs asynchronously.
        NetworkSingleton.getInstance(context).addToRequestQueue(jsonObjectRequest)

    }
}

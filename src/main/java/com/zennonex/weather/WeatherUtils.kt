/*
 * Fetches weather for an area code through the shared Volley queue. Each reply is reduced to one
 * callback holding either the parsed parts or two nulls. Both functions append adCode to the
 * query, queue a JsonObjectRequest, and treat a network error, a code other than 200 and a missing
 * key the same way, so callers need only a null check. The daily variant asks for three days and
 * passes the daily array instead of the tomorrow object.
 */
package com.zennonex.weather

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONArray
import org.json.JSONObject

class WeatherUtils {
    companion object {
        fun getWeatherData(
            context: Context,
            adCode: String,
            onSuccess: (JSONObject?,JSONObject?)-> Unit
        ) {
            val url = "http://api.forecast.example/api/v1/desktop/weather?adcode="+adCode;
            // With a null request body, JsonObjectRequest sends a GET.
            val jsonObjectRequest = JsonObjectRequest(url, null,
                Response.Listener { response -> //得到数据处理json
                if(response?.getInt("code")==200){
                    //先看好返回数据的json格式然后根据json的元素取数据
                    val data = response.optJSONObject("data")
                    // A reply with code 200 but no data, now or tomorrow key calls
                    // onSuccess(null, null).
                    val now = data?.optJSONObject("now")
                    val tomorrow = data?.optJSONObject("tomorrow")
                    // optJSONObject returns null when the key is missing or not an object, which
                    // is what routes an incomplete reply to the null callback.
                    if (now != null && tomorrow != null) onSuccess(now, tomorrow) else onSuccess(null, null)
                }else{
                    onSuccess(null,null)
                }

            }, Response.ErrorListener { error -> //错误处理
                    onSuccess(null,null)
            })
            // Access the RequestQueue through your singleton class.
            NetworkSingleton.getInstance(context).addToRequestQueue(jsonObjectRequest)

        }


        fun getWeatherDailyData(
            context: Context,
            adCode: String,
            onSuccess: (JSONObject?,JSONArray?)-> Unit
        ) {
            // Same endpoint with days=3 added, so the reply carries a daily array alongside now.
            val url = "http://api.forecast.example/api/v1/desktop/weather?adcode="+adCode+"&days=3";
            val jsonObjectRequest = JsonObjectRequest(url, null,
                Response.Listener { response -> //得到数据处理json
                    if(response?.getInt("code")==200){
                        //先看好返回数据的json格式然后根据json的元素取数据
                        val data = response.optJSONObject("data")
                        // As above, missing keys reach the null callback.
                        val now = data?.optJSONObject("now")
                        // optJSONArray returns null when daily is missing or is not an array.
                        val daily = data?.optJSONArray("daily")
                        if (now != null && daily != null) onSuccess(now, daily) else onSuccess(null, null)
                    }else{
                        onSuccess(null,null)
                    }

                }, Response.ErrorListener { error -> //错误处理
                    onSuccess(null,null);
                })
            // Access the RequestQueue through your singleton class.
            NetworkSingleton.getInstance(context).addToRequestQueue(jsonObjectRequest)

        }

    }

}

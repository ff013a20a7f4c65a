// Stand-in for the home_widget Flutter plugin: only the SharedPreferences in which the Dart side
// saves the widgets' data ("area", "adCode").
package es.antonborri.home_widget

import android.content.Context
import android.content.SharedPreferences

class HomeWidgetPlugin {
    companion object {
        fun getData(context: Context): SharedPreferences =
            context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
    }
}

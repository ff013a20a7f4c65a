// Stand-in for the home_widget plugin's HomeWidgetProvider: an AppWidgetProvider that hands each
// update on with the data that the Dart side saved.
package es.antonborri.home_widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

public abstract class HomeWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        onUpdate(context, appWidgetManager, appWidgetIds, HomeWidgetPlugin.Companion.getData(context));
    }

    public abstract void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds,
            SharedPreferences widgetData);
}

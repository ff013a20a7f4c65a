// Stand-in for the home_widget plugin's HomeWidgetLaunchIntent: a PendingIntent that starts the
// given activity.
package es.antonborri.home_widget;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class HomeWidgetLaunchIntent {
    public static <T extends Activity> PendingIntent getActivity(Context context, Class<T> activityClass) {
        Intent intent = new Intent(context, activityClass);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

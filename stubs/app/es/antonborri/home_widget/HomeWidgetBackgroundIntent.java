// Stand-in for the home_widget plugin's HomeWidgetBackgroundIntent: a broadcast PendingIntent
// carrying the Uri, for the Dart side's background callback (not rebuilt).
package es.antonborri.home_widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class HomeWidgetBackgroundIntent {
    public static PendingIntent getBroadcast(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

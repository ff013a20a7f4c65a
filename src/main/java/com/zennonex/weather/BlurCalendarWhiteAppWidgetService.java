/*
 * Gives each widget binding a new light-theme calendar factory built with the application context.
 */
package com.zennonex.weather;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class BlurCalendarWhiteAppWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new BlurCalendarWhiteAppWidgetFactory(this.getApplicationContext(), intent);
    }
}

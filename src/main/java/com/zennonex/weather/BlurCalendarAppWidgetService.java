package com.zennonex.weather;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class BlurCalendarAppWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Each bind creates a new factory with its own day list.
        return new BlurCalendarAppWidgetFactory(this.getApplicationContext(), intent);
    }
}

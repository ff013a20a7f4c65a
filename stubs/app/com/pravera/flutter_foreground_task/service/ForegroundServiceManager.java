// Stand-in for flutter_foreground_task's ForegroundServiceManager: starts the plugin's foreground
// service by an explicit Intent. That service runs Dart code and is not rebuilt here.
package com.pravera.flutter_foreground_task.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ForegroundServiceManager {
    public void startOnly(Context context) {
        Intent intent = new Intent().setClassName(context, getClass().getPackage().getName() + ".ForegroundService");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}

// Stand-in for the umeng_analytics_push plugin's analytics calls (an analytics service, not
// rebuilt): page resume and pause are reported nowhere.
package io.github.zileyuan.umeng_analytics_push;

import android.content.Context;

public final class UmengAnalyticsPushFlutterAndroid {
    public static void androidOnResume(Context context) {
    }

    public static void androidOnPause(Context context) {
    }
}

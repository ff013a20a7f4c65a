// Stand-in for the umeng_analytics_push plugin: the sink through which push messages reach Dart.
// The Dart side's listener sets it.
package io.github.zileyuan.umeng_analytics_push;

import io.flutter.plugin.common.EventChannel;

public class UmengAnalyticsPushPlugin {
    public static EventChannel.EventSink eventSink;
}

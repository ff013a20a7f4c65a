// Stand-in for Flutter's EventChannel: only the sink through which events reach the Dart side.
package io.flutter.plugin.common;

public class EventChannel {
    public interface EventSink {
        void success(Object event);
    }
}

// Stand-in for Flutter's MethodCall: the method name that the Dart side invokes.
package io.flutter.plugin.common;

public class MethodCall {
    public final String method;

    public MethodCall(String method) {
        this.method = method;
    }
}

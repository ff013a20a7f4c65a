// Stand-in for the registrant that the Flutter tool generates. The plugin stand-ins in stubs/ keep
// no engine state, so there is nothing to attach to the engine.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}

// Stand-in for the Flutter embedding's DartExecutor: the engine's messenger.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public final class DartExecutor extends BinaryMessenger {
}

// Stand-in for the Flutter embedding's EventChannel: the sink that streams events to the Dart side.
package io.flutter.plugin.common;

public final class EventChannel {
    /**
     * Flutter's sink also has endOfStream.
     */
    public interface EventSink {
        void success(Object event);

        void error(String code, String message, Object details);
    }
}

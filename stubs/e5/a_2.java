// Stand-in for the audio plugin's chunk stream handler: holds the Dart side's sink while one listens.
package e5;

import io.flutter.plugin.common.EventChannel;

public final class a_2 {
    public EventChannel.EventSink a;
}

// Stand-in for the audio plugin's state stream handler: posts recording states to its sink on the main thread.
package e5;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import rtsp.TaskRunnable;

public final class b_2 {
    public EventChannel.EventSink a;

    public void a(c5.d_2 state) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(8, this, state));
    }
}

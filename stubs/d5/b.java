// Stand-in for the audio plugin's recording listener: reports states and failures to the state stream.
package d5;

import android.os.Handler;
import android.os.Looper;

import rtsp.TaskRunnable;

public final class b {
    public final e5.b_2 a;

    public b(e5.b_2 a) {
        this.a = a;
    }

    public void f(Exception e) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(9, a, e));
    }
}

// Stand-in for the media library's RTSP keep-alive: sends OPTIONS at each interval on the main looper.
package f1;

import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableMap;

public class n_2 implements Runnable {
    public final p_2 client;
    public final long intervalMs;
    public final Handler e = new Handler(Looper.getMainLooper());
    public boolean g;

    public n_2(p_2 client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        o_2 sender = client.k;
        sender.i(sender.e(4, client.o, ImmutableMap.of(), client.l));
        e.postDelayed(this, intervalMs);
    }
}

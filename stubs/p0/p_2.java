// Stand-in for the media library's connectivity receiver: works out the network type on its monitor's executor.
package p0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rtsp.TaskRunnable;

public final class p_2 extends BroadcastReceiver {
    public final int a;
    public final Object b;

    public p_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((q_2) b).a.execute(new TaskRunnable(19, this, context));
    }
}

// Stand-in for the media library's listener set: runs each event for every listener.
package t0;

import java.util.ArrayList;
import java.util.List;

import rtsp.TaskRunnable;

public class ListenerSet {
    public final List<Object> listeners = new ArrayList<>();
    public int flag;

    public void e(int flag, p0.f_2 event) {
        this.flag = flag;
        for (Object listener : listeners) {
            new TaskRunnable(12, event, listener).run();
        }
    }
}

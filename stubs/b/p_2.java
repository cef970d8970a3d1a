// Stand-in for androidx's ComponentActivity: an activity with a lifecycle that keeps its observers.
package b;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class p_2 extends Activity {
    public static final class Lifecycle {
        public final List<Object> observers = new ArrayList<>();

        /**
         * Adding an observer only stores it here; androidx's Lifecycle also sends it the lifecycle
         * events up to the current state.
         */
        public void a(Object observer) {
            observers.add(observer);
        }
    }

    private final Lifecycle lifecycle = new Lifecycle();

    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}

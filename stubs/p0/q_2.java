// Stand-in for the media library's network type monitor.
package p0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class q_2 {
    public final Executor a;
    public final List<Integer> networkTypes = new ArrayList<>();

    public q_2(Executor a) {
        this.a = a;
    }

    public void c(int networkType) {
        networkTypes.add(networkType);
    }
}

// Stand-in for the media library's timeline: period uids with their position offsets; empty when it has none.
package m0;

import java.util.Map;

public class t0_2 {
    public final Map<Object, Long> periods;

    public t0_2(Map<Object, Long> periods) {
        this.periods = periods;
    }

    public boolean p() {
        return periods.isEmpty();
    }

    public void g(Object uid, r0_2 period) {
        period.e = periods.get(uid);
    }
}

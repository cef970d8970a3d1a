// Stand-in for the media library's playlist timeline: a timeline made of one child timeline per source.
package t0;

import java.util.Map;

import m0.t0_2;

public class f1_2 extends t0_2 {
    public final t0_2[] h;

    public f1_2(Map<Object, Long> periods, t0_2... h) {
        super(periods);
        this.h = h;
    }
}

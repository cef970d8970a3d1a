// Stand-in for the media library's player: the state its internal jobs read and write.
package t0;

import java.util.ArrayList;
import java.util.List;

public class c0_2 {
    public int J;
    public int K;
    public int h0;
    public boolean L;
    public long i0;
    public b1_2 g0;
    public final List<z_2> q = new ArrayList<>();
    public final m0.r0_2 p = new m0.r0_2();
    public m0.d1_2 e0;
    public m0.p_2 S;
    public final u0.d_2 t = new u0.d_2();
    public final ListenerSet n = new ListenerSet();
    public p0.f_2 H;
    public boolean discontinuity;
    public int discontinuityReason;
    public long discontinuityPositionUs;
    public int discontinuityWindowIndex;

    public int f() {
        return h0;
    }

    /**
     * Only stores the info and discontinuity details; the library's player also notifies its
     * listeners of the change, which this stub never does.
     */
    public void E(b1_2 info, int changeReason, boolean discontinuity, int discontinuityReason, long discontinuityPositionUs, int windowIndex) {
        g0 = info;
        this.discontinuity = discontinuity;
        this.discontinuityReason = discontinuityReason;
        this.discontinuityPositionUs = discontinuityPositionUs;
        this.discontinuityWindowIndex = windowIndex;
    }
}

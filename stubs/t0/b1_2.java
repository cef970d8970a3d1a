// Stand-in for the media library's playback info: timeline, period id, position and discontinuity start position.
package t0;

public class b1_2 {
    public final m0.t0_2 a;
    public final j1.d0_2 b;
    public final long s;
    public final long d;

    public b1_2(m0.t0_2 a, j1.d0_2 b, long s, long d) {
        this.a = a;
        this.b = b;
        this.s = s;
        this.d = d;
    }
}

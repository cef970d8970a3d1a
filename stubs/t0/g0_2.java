// Stand-in for the media library's playback-info update: operations done, discontinuity flag and reason, the info.
package t0;

public class g0_2 {
    public final int a;
    public final boolean c;
    public final int d;
    public final Object e;

    public g0_2(int a, boolean c, int d, Object e) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

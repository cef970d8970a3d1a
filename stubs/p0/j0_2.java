// Stand-in for the media library's wake lock manager: the holder of its wake lock.
package p0;

public class j0_2 {
    public final k4.d0_2 a;

    public j0_2(k4.d0_2 a) {
        this.a = a;
    }
}

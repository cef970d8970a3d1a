// Stand-in for the media library's RTSP request.
package f1;

import android.net.Uri;

public class g0_2 {
    public final Uri a;
    public final int b;
    public final q_2 c;
    public final String d;

    public g0_2(Uri a, int b, q_2 c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

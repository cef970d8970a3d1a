// Stand-in for the media library's RTSP client: the session's state and the requests it sent.
package f1;

import android.net.Uri;
import android.util.SparseArray;

import java.io.IOException;
import java.io.OutputStream;

import com.google.common.collect.ImmutableMap;

public class p_2 {
    public final s_2 e;
    public final PlaybackListener f;
    public final String g;
    public final SparseArray<g0_2> j = new SparseArray<>();
    public final o_2 k = new o_2();
    public Uri l;
    public final b0_2 m;
    public d0_2 n;
    public String o;
    public long p;
    public n_2 q;
    public AuthChallenge r;
    public int s = -1;
    public boolean u;
    public long w;

    public p_2(s_2 e, PlaybackListener f, String userAgent, OutputStream out) {
        this.e = e;
        this.f = f;
        g = userAgent;
        m = new b0_2(out, e);
        k.g = this;
    }

    public static void a(p_2 client, IOException error) {
        client.e.e(error.getMessage(), error);
    }

    public void b() {
        // The range is fixed at npt=0.000-, while the media library's play request builds it from
        // a given offset.
        k.i(k.e(6, o, ImmutableMap.of("Range", "npt=0.000-"), l));
    }
}

// Stand-in for the media library's RTSP media period: starts its client's session on a URI.
package rtsp;

import android.net.Uri;

import f1.f0_2;
import f1.p_2;
import com.google.common.collect.ImmutableMap;

public class e_2 {
    public final p_2 client;
    public boolean m;

    public e_2(p_2 client) {
        this.client = client;
    }

    public void d(Uri uri) {
        client.n = f0_2.d(uri);
        int port = uri.getPort();
        client.l = uri.buildUpon().encodedAuthority(uri.getHost() + (port == -1 ? "" : ":" + port)).build();
        client.k.i(client.k.e(4, client.o, ImmutableMap.of(), client.l));
    }
}

// Stand-in for the media library's RTSP headers.
package f1;

import w3.i0_2;
import w3.j0_2;

public class q_2 {
    private static final String[] NAMES = {"Accept", "Authorization", "CSeq", "Location", "Public", "Range",
            "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};

    public final j0_2 a;

    public q_2(androidx.lifecycle.d0_2 builder) {
        a = new j0_2(builder.headers);
    }

    public static String a(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    public String b(String name) {
        i0_2 values = a.g(a(name));
        return values.isEmpty() ? null : (String) values.get(0);
    }
}

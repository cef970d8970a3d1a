// Stand-in for the media library's RTSP headers.
package f1;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

public class q_2 {
    /**
     * Only these eleven names are matched regardless of case; the media library's list also covers
     * names such as Content-Length and Content-Type.
     */
    private static final String[] NAMES = {"Accept", "Authorization", "CSeq", "Location", "Public", "Range",
            "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};

    public final ImmutableListMultimap<String, String> a;

    public q_2(androidx.lifecycle.d0_2 builder) {
        ImmutableListMultimap.Builder<String, String> headers = ImmutableListMultimap.builder();
        builder.headers.forEach(headers::putAll);
        a = headers.build();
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
        ImmutableList<String> values = a.get(a(name));
        return values.isEmpty() ? null : values.get(0);
    }
}

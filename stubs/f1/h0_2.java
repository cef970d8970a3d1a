// Stand-in for the media library's RTSP session timing, from a Range header (npt).
package f1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class h0_2 {
    public static final h0_2 c = new h0_2(0);
    private static final Pattern NPT = Pattern.compile("npt=(now|[\\d.]+)-([\\d.]+)?");

    public final long a;

    private h0_2(long startMs) {
        a = startMs;
    }

    public static h0_2 a(String range) throws m0.h0_2 {
        Matcher matcher = NPT.matcher(range);
        if (!matcher.matches()) {
            throw m0.h0_2.b("Malformed Range header: " + range, null);
        }
        String start = matcher.group(1);
        // The end of the range is matched but dropped; the media library's session timing also
        // keeps a stop time.
        return new h0_2(start.equals("now") ? 0 : (long) (Double.parseDouble(start) * 1000));
    }
}

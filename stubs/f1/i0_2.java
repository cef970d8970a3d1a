// Stand-in for the media library's RTSP track timing, one entry of an RTP-Info header.
package f1;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import m0.h0_2;

public class i0_2 {
    public final Uri uri;
    public final long seq;
    public final long rtpTime;

    private i0_2(Uri uri, long seq, long rtpTime) {
        this.uri = uri;
        this.seq = seq;
        this.rtpTime = rtpTime;
    }

    public static ImmutableList<i0_2> a(Uri session, String rtpInfo) throws h0_2 {
        ImmutableList.Builder<i0_2> timings = ImmutableList.builderWithExpectedSize(4);
        for (String entry : rtpInfo.split(",")) {
            Uri uri = null;
            long seq = -1;
            long rtpTime = -1;
            for (String attribute : entry.trim().split(";")) {
                String[] pair = attribute.split("=", 2);
                try {
                    switch (pair[0]) {
                        case "url":
                            uri = f0_2.resolve(session, pair[1]);
                            break;
                        case "seq":
                            seq = Long.parseLong(pair[1]);
                            break;
                        case "rtptime":
                            rtpTime = Long.parseLong(pair[1]);
                            break;
                    }
                } catch (RuntimeException e) {
                    throw h0_2.b("Malformed RTP-Info attribute: " + attribute, e);
                }
            }
            if (uri == null) {
                throw h0_2.b("RTP-Info entry without url: " + entry, null);
            }
            timings.add(new i0_2(uri, seq, rtpTime));
        }
        return timings.build();
    }
}

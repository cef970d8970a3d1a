// Stand-in for the media library's session description (SDP): the control of each media section.
package f1;

import java.util.ArrayList;
import java.util.List;

public class l0_2 {
    public final List<String> tracks = new ArrayList<>();

    public static l0_2 a(String sdp) {
        l0_2 description = new l0_2();
        List<String> tracks = description.tracks;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                tracks.add("");
            } else if (line.startsWith("a=control:") && !tracks.isEmpty()) {
                tracks.set(tracks.size() - 1, line.substring(10));
            }
        }
        return description;
    }
}

// Stand-in for a library builder: the value a suspend emitter emits, and the RTSP header builder.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import y.Source;

public class d0_2 {
    public Source source;
    public final Map<String, List<String>> headers = new LinkedHashMap<>();

    public d0_2(Source source) {
        this.source = source;
    }

    public d0_2(int capacity) {
    }

    public d0_2(int cseq, String userAgent, String session) {
        a("CSeq", String.valueOf(cseq));
        a("User-Agent", userAgent);
        if (session != null) {
            a("Session", session);
        }
    }

    public void a(String name, String value) {
        headers.computeIfAbsent(f1.q_2.a(name), key -> new ArrayList<>()).add(value);
    }

    public void s(List<String> lines) {
        for (String line : lines) {
            String[] parts = line.split(":", 2);
            a(parts[0], parts[1].trim());
        }
    }
}

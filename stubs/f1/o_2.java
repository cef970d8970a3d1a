// Stand-in for the media library's RTSP request sender (e: next CSeq, f: last request, g: its client),
// whose instances also carry a reply (e: status, f: headers, g: body).
package f1;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class o_2 {
    public int e;
    public Object f;
    public Object g;

    public g0_2 e(int method, String session, ImmutableMap<String, String> extra, Uri uri) {
        androidx.lifecycle.d0_2 headers = commonHeaders(method, session, uri);
        for (Map.Entry<String, String> header : extra.entrySet()) {
            headers.a(header.getKey(), header.getValue());
        }
        return new g0_2(uri, method, new q_2(headers), "");
    }

    public void i(g0_2 request) {
        p_2 client = (p_2) g;
        f = request;
        client.j.put(Integer.parseInt(request.c.b("CSeq")), request);
        ImmutableList.Builder<String> lines = ImmutableList.builderWithExpectedSize(4);
        lines.add(f0_2.g(request.b) + " " + request.a + " RTSP/1.0");
        for (Map.Entry<String, String> header : request.c.a.entries()) {
            lines.add(header.getKey() + ": " + header.getValue());
        }
        lines.add("");
        lines.add(request.d);
        client.m.b(lines.build());
    }

    public void h() {
        g0_2 last = (g0_2) f;
        androidx.lifecycle.d0_2 headers = commonHeaders(last.b, ((p_2) g).o, last.a);
        ImmutableListMultimap<String, String> lastHeaders = last.c.a;
        for (String name : lastHeaders.keySet()) {
            if (!headers.headers.containsKey(name)) {
                for (String value : lastHeaders.get(name)) {
                    headers.a(name, value);
                }
            }
        }
        i(new g0_2(last.a, last.b, new q_2(headers), last.d));
    }

    private androidx.lifecycle.d0_2 commonHeaders(int method, String session, Uri uri) {
        p_2 client = (p_2) g;
        androidx.lifecycle.d0_2 headers = new androidx.lifecycle.d0_2(e++, client.g, session);
        if (client.r != null && client.n != null) {
            headers.a("Authorization", client.r.header(client.n, method, uri));
        }
        return headers;
    }
}

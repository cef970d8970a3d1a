// Stand-in for the media library's RTSP request sender (e: next CSeq, f: last request, g: its client),
// whose instances also carry a reply (e: status, f: headers, g: body).
package f1;

import android.net.Uri;

import java.util.Iterator;

import w3.d1_2;
import w3.j0_2;

public class o_2 {
    public int e;
    public Object f;
    public Object g;

    public g0_2 e(int method, String session, d1_2 extra, Uri uri) {
        androidx.lifecycle.d0_2 headers = commonHeaders(method, session, uri);
        for (Iterator<Object> names = extra.keySet().h_3(); names.hasNext(); ) {
            Object name = names.next();
            headers.a((String) name, (String) extra.get(name));
        }
        return new g0_2(uri, method, new q_2(headers), "");
    }

    public void i(g0_2 request) {
        p_2 client = (p_2) g;
        f = request;
        client.j.put(Integer.parseInt(request.c.b("CSeq")), request);
        w3.f0_2 lines = new w3.f0_2(4);
        lines.b(f0_2.g(request.b) + " " + request.a + " RTSP/1.0");
        j0_2 headers = request.c.a;
        for (Iterator<Object> names = headers.h.keySet().h_3(); names.hasNext(); ) {
            Object name = names.next();
            for (Object value : headers.g((String) name)) {
                lines.b(name + ": " + value);
            }
        }
        lines.b("");
        lines.b(request.d);
        client.m.b(lines.f());
    }

    public void h() {
        g0_2 last = (g0_2) f;
        androidx.lifecycle.d0_2 headers = commonHeaders(last.b, ((p_2) g).o, last.a);
        j0_2 lastHeaders = last.c.a;
        for (Iterator<Object> names = lastHeaders.h.keySet().h_3(); names.hasNext(); ) {
            String name = (String) names.next();
            if (!headers.headers.containsKey(name)) {
                for (Object value : lastHeaders.g(name)) {
                    headers.a(name, (String) value);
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

// Stand-in for the media library's holder: g is the RTSP client it handles replies for (or a wake lock,
// or a video sink); the constructor's arguments make a DESCRIBE reply.
package k4;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.List;

import f1.f0_2;
import f1.l0_2;
import f1.p_2;

public class d0_2 {
    public Object g;
    public final Object headers;
    public final Object description;
    public final int kind;
    public final boolean flag;

    public d0_2(Object headers, Object description, int kind, boolean flag) {
        this.headers = headers;
        this.description = description;
        this.kind = kind;
        this.flag = flag;
    }

    public void a0(d0_2 describeReply) {
        p_2 client = (p_2) g;
        List<String> tracks = ((l0_2) describeReply.description).tracks;
        if (tracks.isEmpty()) {
            client.e.e("No playable track.", null);
            return;
        }
        client.s = 0;
        ImmutableMap<String, String> transport = ImmutableMap.of("Transport", "RTP/AVP/TCP;unicast;interleaved=0-1");
        client.k.i(client.k.e(10, client.o, transport, f0_2.resolve(client.l, tracks.get(0))));
    }

    public void b0() {
        p_2 client = (p_2) g;
        Preconditions.checkState(client.s == 2);
        client.s = 1;
    }
}

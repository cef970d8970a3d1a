package rtsp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import f1.p_2;

@RunWith(RobolectricTestRunner.class)
public class RtspSessionTest {
    private static final String URI = "rtsp://cam.local:554/live";

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final List<Object> failures = new ArrayList<>();
    private final List<Object> played = new ArrayList<>();
    private final p_2 client = new p_2((message, error) -> failures.addAll(
            Arrays.asList(message, error == null ? null : error.getClass().getSimpleName())),
            (startUs, timings) -> played.addAll(Arrays.asList(startUs, timings)), "UA", out);
    private final k4.d0_2 holder = new k4.d0_2(null, null, 0, false);

    {
        holder.g = client;
    }

    private String start(String uri) throws Exception {
        new TaskRunnable(0, new e_2(client), Uri.parse(uri)).run();
        return written();
    }

    private void reply(String... lines) {
        new TaskRunnable(10, holder, ImmutableList.copyOf(lines)).run();
    }

    private void send(int method, String... extra) {
        client.k.i(client.k.e(method, client.o, extra.length == 0 ? ImmutableMap.of() : ImmutableMap.of(extra[0], extra[1]), client.l));
    }

    private String written() throws Exception {
        client.m.executor.submit(() -> { }).get();
        String text = out.toString("UTF-8");
        out.reset();
        return text;
    }

    private static String request(String line, int cseq, String... headers) {
        StringBuilder text = new StringBuilder(line + " RTSP/1.0\r\nCSeq: " + cseq + "\r\nUser-Agent: UA\r\n");
        for (String header : headers) {
            text.append(header).append("\r\n");
        }
        return text.append("\r\n").toString();
    }

    @Test
    public void sessionRunsFromOptionsToPlay() throws Exception {
        assertEquals(request("OPTIONS " + URI, 0), start("rtsp://user:pass@cam.local:554/live"));
        reply("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY", "");
        assertEquals(request("DESCRIBE " + URI, 1, "Accept: application/sdp"), written());
        reply("RTSP/1.0 200 OK", "cseq: 1", "Content-Type: application/sdp", "",
                "v=0", "m=video 0 RTP/AVP 96", "a=control:track1", "m=audio 0 RTP/AVP 97", "a=control:track2");
        assertEquals(request("SETUP " + URI + "/track1", 2, "Transport: RTP/AVP/TCP;unicast;interleaved=0-1"), written());
        reply("RTSP/1.0 200 OK", "CSeq: 2", "Session: 12AB;timeout=20", "Transport: RTP/AVP/TCP;interleaved=0-1", "");
        assertEquals(request("PLAY " + URI, 3, "Session: 12AB", "Range: npt=0.000-"), written());
        reply("RTSP/1.0 200 OK", "CSeq: 3", "Range: npt=1.5-", "RTP-Info: url=track1;seq=7;rtptime=90", "");
        assertEquals(1_500_000L, played.get(0));
        f1.i0_2 timing = (f1.i0_2) ((ImmutableList<?>) played.get(1)).get(0);
        assertEquals(Arrays.asList(URI + "/track1", 7L, 90L), Arrays.asList(timing.uri.toString(), timing.seq, timing.rtpTime));

        // The keep-alive sends OPTIONS at half the 20 s session timeout.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(9_999));
        assertEquals("", written());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(request("OPTIONS " + URI, 4, "Session: 12AB"), written());

        send(5);
        reply("RTSP/1.0 200 OK", "CSeq: 5", "Session: 12AB", "");
        assertEquals(1, client.s);
        assertEquals(List.of(), failures);
    }

    @Test
    public void unauthorizedIsRetriedOnceWithDigestCredentials() throws Exception {
        start("rtsp://user:pass@cam.local:554/live");
        reply("RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Basic realm=\"cam\"",
                "WWW-Authenticate: Digest realm=\"cam\", nonce=\"abc\"", "");
        assertEquals(request("OPTIONS " + URI, 1, "Authorization: Digest username=\"user\", realm=\"cam\", nonce=\"abc\", uri=\""
                + URI + "\", response=\"cf362f4a270df9dfc1b8070f3b442979\""), written());
        reply("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"cam\"", "");
        assertEquals("", written());
        assertEquals(Arrays.asList("OPTIONS 401", "z_2"), failures);
    }

    @Test
    public void basicRetryKeepsTheRequestHeaders() throws Exception {
        start("rtsp://user:pass@cam.local:554/live");
        send(2, "Accept", "application/sdp");
        written();
        reply("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"cam\"", "");
        assertEquals(request("DESCRIBE " + URI, 2, "Authorization: Basic dXNlcjpwYXNz", "Accept: application/sdp"), written());
    }

    @Test
    public void redirectFollowsLocationOrFails() throws Exception {
        start(URI);
        reply("RTSP/1.0 302 Move Temporarily", "CSeq: 0", "Location: rtsp://b.local/x", "");
        assertEquals(request("DESCRIBE rtsp://b.local/x", 1, "Accept: application/sdp"), written());
        reply("RTSP/1.0 301 Move Permanently", "CSeq: 1", "");
        assertEquals("", written());
        assertEquals(Arrays.asList("Redirection without new location.", null), failures);
    }

    @Test
    public void redirectToAnotherHostDropsTheCredentials() throws Exception {
        start("rtsp://user:pass@cam.local:554/live");
        reply("RTSP/1.0 302 Move Temporarily", "CSeq: 0", "Location: rtsp://b.local/x", "");
        written();
        reply("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"b\"", "");
        assertEquals("", written());
        assertEquals(Arrays.asList("DESCRIBE 401", "z_2"), failures);

        start("rtsp://user:pass@cam.local:554/live");
        reply("RTSP/1.0 302 Move Temporarily", "CSeq: 2", "Location: rtsp://u:p@b.local/x", "");
        assertEquals(request("DESCRIBE rtsp://b.local/x", 3, "Accept: application/sdp"), written());
        reply("RTSP/1.0 401 Unauthorized", "CSeq: 3", "WWW-Authenticate: Basic realm=\"b\"", "");
        assertEquals(request("DESCRIBE rtsp://b.local/x", 4, "Authorization: Basic dTpw", "Accept: application/sdp"), written());
    }

    @Test
    public void refusalsFailTheSession() throws Exception {
        start(URI);
        send(10, "Transport", "RTP/AVP;unicast;client_port=5000-5001");
        send(10, "Transport", "RTP/AVP/TCP;unicast;interleaved=0-1");
        send(2, "Accept", "application/sdp");
        send(2, "Accept", "application/sdp");
        reply("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, SETUP", "");
        reply("RTSP/1.0 461 Unsupported Transport", "CSeq: 1", "");
        reply("RTSP/1.0 461 Unsupported Transport", "CSeq: 2", "");
        reply("RTSP/1.0 404 Not Found", "CSeq: 3", "");
        reply("RTSP/1.0 200 OK", "CSeq: 4", "", "v=0", "s=empty");
        assertEquals(Arrays.asList("DESCRIBE not supported.", null, "SETUP 461", "x_2", "SETUP 461", "z_2",
                "DESCRIBE 404", "z_2", "No playable track.", null), failures);
    }

    @Test
    public void serverRequestIsAnswered405() throws Exception {
        start(URI);
        reply("GET_PARAMETER " + URI + " RTSP/1.0", "CSeq: 9", "", "");
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 9\r\nUser-Agent: UA\r\n\r\n", written());
        send(4);
        assertEquals(request("OPTIONS " + URI, 10), written());
    }

    @Test
    public void unknownCSeqIsIgnoredAndMalformedHeadersFail() throws Exception {
        start(URI);
        reply("RTSP/1.0 200 OK", "CSeq: 42", "Public: OPTIONS", "");
        send(10, "Transport", "RTP/AVP/TCP;unicast;interleaved=0-1");
        send(6);
        written();
        reply("RTSP/1.0 200 OK", "CSeq: 1", "Session: ;timeout=5", "Transport: RTP/AVP/TCP;interleaved=0-1", "");
        reply("RTSP/1.0 200 OK", "CSeq: 2", "Range: clock=19961108T142300Z-", "");
        assertEquals("", written());
        assertEquals(Arrays.asList("m0.h0_2: Malformed Session header: ;timeout=5", "z_2",
                "m0.h0_2: Malformed Range header: clock=19961108T142300Z-", "z_2"), failures);
        assertEquals(List.of(), played);
    }
}

package d5;

import static c5.d_2.PAUSE;
import static c5.d_2.RECORD;
import static c5.d_2.STOP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import rtsp.TaskRunnable;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private final List<Object> events = new ArrayList<>();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final EventChannel.EventSink sink = new EventChannel.EventSink() {
        @Override
        public void success(Object event) {
            events.add(event);
        }

        @Override
        public void error(String code, String message, Object details) {
            events.add(code + ":" + message);
        }
    };

    // The microphone delivers the given reads, then the recording is stopped.
    private e_2 recording(int sampleRate, byte[]... reads) {
        e5.b_2 states = new e5.b_2();
        states.a = sink;
        e_2 rec = new e_2(new a(sampleRate, 1, out), new b(states));
        AtomicInteger next = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                byte[] read = reads[next.getAndIncrement()];
                System.arraycopy(read, 0, buffer, offset, read.length);
                rec.stopped.set(next.get() == reads.length);
                return read.length;
            }
        });
        return rec;
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordsChunksToWriterUntilStopped() {
        CountDownLatch started = new CountDownLatch(1);
        new TaskRunnable(5, recording(16000, new byte[]{1, 2}, new byte[0], new byte[]{3}), started).run();
        idleMain();
        assertArrayEquals(new byte[]{1, 2, 3}, out.toByteArray());
        assertEquals(List.of(RECORD.e, STOP.e), events);
        assertEquals(0, started.getCount());
    }

    @Test
    public void pauseWaitsUntilResumed() throws Exception {
        e_2 rec = recording(16000, new byte[]{7});
        rec.d.set(true);
        rec.g = new Thread(new TaskRunnable(5, rec, new CountDownLatch(1)));
        rec.g.start();
        while (!rec.e.hasQueuedThreads()) {
            Thread.sleep(5);
        }
        idleMain();
        assertEquals(List.of(RECORD.e, PAUSE.e), events);
        assertEquals(0, out.size());
        rec.d.set(false);
        rec.e.release();
        rec.g.join(5000);
        idleMain();
        assertArrayEquals(new byte[]{7}, out.toByteArray());
        assertEquals(List.of(RECORD.e, PAUSE.e, STOP.e), events);
    }

    @Test
    public void failedSetupReportsErrorAndReleasesLatch() {
        CountDownLatch started = new CountDownLatch(1);
        new TaskRunnable(5, recording(1), started).run();
        idleMain();
        assertEquals(0, started.getCount());
        assertEquals(2, events.size());
        assertTrue(events.get(0).toString().startsWith("-1:"));
        assertEquals(STOP.e, events.get(1));
    }

    @Test
    public void writerQueuesUntilStartedThenWritesAll() {
        a5.e_2 writer = new a5.e_2(out);
        new TaskRunnable(1, writer, new a5.d_2(new byte[]{1})).run();
        assertEquals(0, out.size());
        writer.p = 0;
        new TaskRunnable(1, writer, new a5.d_2(new byte[]{2})).run();
        assertArrayEquals(new byte[]{1, 2}, out.toByteArray());
    }

    @Test
    public void errorReachesChunkSinkOnlyWhenAttached() {
        e5.a_2 handler = new e5.a_2();
        new TaskRunnable(6, handler, new Exception("lost")).run();
        handler.a = sink;
        new TaskRunnable(6, handler, new Exception("boom")).run();
        assertEquals(List.of("-1:boom"), events);
    }

    @Test
    public void chunkReachesSinkOnlyWhenAttached() {
        e5.a_2 handler = new e5.a_2();
        new TaskRunnable(7, handler, new byte[]{1}).run();
        handler.a = sink;
        byte[] chunk = {5};
        new TaskRunnable(7, handler, chunk).run();
        assertEquals(List.of(chunk), events);
    }
}

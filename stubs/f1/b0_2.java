// Stand-in for the media library's RTSP message writer: writes each message on its own thread.
package f1;

import com.google.common.base.Joiner;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rtsp.TaskRunnable;

public class b0_2 {
    public final OutputStream e;
    public final s_2 listener;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public b0_2(OutputStream e, s_2 listener) {
        this.e = e;
        this.listener = listener;
    }

    public void b(List<?> lines) {
        byte[] bytes = Joiner.on(f0_2.h).join(lines).getBytes(StandardCharsets.UTF_8);
        executor.execute(new TaskRunnable(11, this, bytes));
    }
}

// Stand-in for the audio plugin's output writer: writes queued chunks to its stream once started.
package a5;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.Queue;

public final class e_2 {
    public final Queue<d_2> m = new ArrayDeque<>();
    public int p = -1;
    public final OutputStream output;

    public e_2(OutputStream output) {
        this.output = output;
    }

    public void e() {
        try {
            for (d_2 item = m.poll(); item != null; item = m.poll()) {
                output.write(item.a);
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}

// Stand-in for the audio plugin's recording: its config, state listener and the flags its record loop checks.
package d5;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2 {
    public final a a;
    public final b b;
    public final AtomicBoolean d = new AtomicBoolean();
    public final Semaphore e = new Semaphore(0);
    public final AtomicBoolean stopped = new AtomicBoolean();
    public Thread g;
    public d_2 h;

    public e_2(a config, b listener) {
        this.a = config;
        this.b = listener;
    }

    public boolean a() {
        return !stopped.get();
    }

    public void b() {
        b.a.a(c5.d_2.RECORD);
    }

    public void c(d_2 recorder, a5.a_2 encoder) {
        if (recorder != null) {
            recorder.f.stop();
            recorder.f.release();
        }
        if (encoder != null) {
            encoder.stop();
        }
        b.a.a(c5.d_2.STOP);
    }
}

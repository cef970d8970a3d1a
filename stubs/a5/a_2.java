// Stand-in for the audio plugin's encoder: passes raw chunks on to its writer without encoding them.
package a5;

import rtsp.TaskRunnable;

public final class a_2 {
    public final e_2 writer;

    public a_2(e_2 writer) {
        this.writer = writer;
    }

    public void c() {
        writer.p = 0;
    }

    public void b(byte[] chunk) {
        new TaskRunnable(1, writer, new d_2(chunk)).run();
    }

    public void stop() {
        writer.p = -1;
    }
}

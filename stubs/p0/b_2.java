// Stand-in for the media library's state notification: publishes a state on its holder.
package p0;

public class b_2 implements Runnable {
    public final i.b_2 a;
    public final Object b;
    public final int c;

    public b_2(i.b_2 a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        a.published = b;
    }
}

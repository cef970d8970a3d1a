// Stand-in for a library guard: a lock object and a step taken under it.
package c1;

public final class j_2 {
    public final Object a = new Object();
    public int count;

    public void b() {
        count++;
    }
}

// Stand-in for a library component that takes a step, then runs work under its guard's lock.
package c1;

public final class f_2 {
    public static final class Step {
        public int count;

        public void h() {
            count++;
        }
    }

    public final Step g = new Step();
    public final j_2 f = new j_2();
}

// Stand-in for the collections library's preconditions.
package p5;

public final class b_2 {
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void s(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

// Stand-in for the Kotlin runtime's exception for a when-branch that cannot be reached.
package androidx.fragment.app;

public final class a0_2 extends RuntimeException {
}

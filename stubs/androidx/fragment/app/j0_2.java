// Stand-in for androidx's FragmentActivity.
package androidx.fragment.app;

public class j0_2 extends b.p_2 {
}

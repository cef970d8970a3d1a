// Stand-in for the collections library's regular immutable list.
package w3;

public class y0_2 extends i0_2 {
    public static final y0_2 i = new y0_2(new Object[0]);

    y0_2(Object[] items) {
        super(items);
    }
}

// Stand-in for the media library's analytics event time: the period id it is for.
package u0;

public class a_2 {
    public final j1.d0_2 a;

    public a_2(j1.d0_2 a) {
        this.a = a;
    }
}

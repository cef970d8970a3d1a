// Stand-in for the media library's analytics event: holds its value.
package u0;

public class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }
}

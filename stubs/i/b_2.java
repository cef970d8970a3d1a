// Stand-in for the media library's background state holder: the state, its handler and the last published state.
package i;

public class b_2 {
    public Object f;
    public final Object c;
    public Object published;

    public b_2(Object f, Object c) {
        this.f = f;
        this.c = c;
    }
}

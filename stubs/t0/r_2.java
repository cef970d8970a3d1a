// Stand-in for the media library's state update function.
package t0;

public interface r_2 {
    Object apply(Object state);
}

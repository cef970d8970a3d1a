// Stand-in for the media library's listener event: runs for one listener.
package p0;

public interface f_2 {
    void accept(Object listener);
}

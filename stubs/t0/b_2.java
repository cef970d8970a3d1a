// Stand-in for the media library's video event value.
package t0;

public class b_2 {
}

// Stand-in for the media library's seek map.
package r1;

public class b0_2 {
}

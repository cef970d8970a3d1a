// Stand-in for the media library's media format.
package m0;

public class p_2 {
}

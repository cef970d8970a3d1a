// Stand-in for the media library's video size.
package m0;

public class d1_2 {
}

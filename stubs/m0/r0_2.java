// Stand-in for the media library's timeline period: its position offset in the window.
package m0;

public class r0_2 {
    public long e;
}

// Stand-in for the media library's decoder counters.
package t0;

public class c_2 {
}

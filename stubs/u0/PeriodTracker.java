// Stand-in for the media library's media period tracker: the current period id.
package u0;

public class PeriodTracker {
    public Object e;
}

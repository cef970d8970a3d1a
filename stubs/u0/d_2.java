// Stand-in for the media library's analytics collector: keeps the last event it is told.
package u0;

public class d_2 {
    public final PeriodTracker d = new PeriodTracker();
    public a_2 eventTime;
    public int flag;
    public Object event;

    public a_2 k() {
        return new a_2(null);
    }

    public a_2 h(j1.d0_2 periodId) {
        return new a_2(periodId);
    }

    public void l(a_2 eventTime, int flag, Object event) {
        this.eventTime = eventTime;
        this.flag = flag;
        this.event = event;
    }
}

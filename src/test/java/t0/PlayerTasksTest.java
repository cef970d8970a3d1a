/*
 * Runs TaskRunnable synchronously for each task kind it dispatches and checks the effect on its
 * target. Kind 99, driven through update, applies a playback-info update to the c0_2 player. Kinds
 * 12 to 26 pass listeners, seek maps, state changes, wake-lock releases, sizes, formats and
 * counters to their targets. Robolectric supplies the main Looper and the PowerManager, so work
 * posted to a main-looper Handler runs only when a test idles that looper. Each test gets a fresh
 * player and heard list, and the test listeners append what they receive to heard.
 */
package t0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import j1.d0_2;
import m0.t0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p1.VideoSizeListener;
import rtsp.TaskRunnable;

@RunWith(RobolectricTestRunner.class)
public class PlayerTasksTest {
    /**
     * A t0_2 built from an empty map, so no period id resolves in it; test 3 uses it as the new
     * timeline to reach the reset branch.
     */
    private static final t0_2 EMPTY = new t0_2(Map.of());
    /**
     * Every test listener appends to this list, so assertions check both what was delivered and in
     * what order.
     */
    private final List<Object> heard = new ArrayList<>();
    private final c0_2 player = new c0_2();

    /**
     * Builds a g0_2 from the completed count, discontinuity flag, reason and new info, then runs
     * kind 99 on the player on this thread, with no Handler involved.
     */
    private void update(int done, boolean discontinuity, int reason, b1_2 info) {
        new TaskRunnable(99, player, new g0_2(done, discontinuity, reason, info)).run();
    }

    @Test
    public void defaultKindCountsDownThenAppliesInfoWithShiftedDiscontinuity() {
        // Kept so assertSame can show that the first of two pending updates leaves g0 untouched.
        b1_2 old = player.g0 = new b1_2(EMPTY, new d0_2("old", false), 0, 0);
        player.J = 2;
        player.h0 = 4;
        player.q.add(new z_2());
        t0_2 child = new t0_2(Map.of());
        // f1_2 maps period "p" to 500,000 us and carries child; the info's last argument is
        // 2,000,000 us.
        b1_2 info = new b1_2(new f1_2(Map.of("p", 500_000L), child), new d0_2("p", false), 0, 2_000_000L);
        // Takes J from 2 to 1, so the info is not applied yet, but the discontinuity and reason 3
        // are remembered.
        update(1, true, 3, info);
        assertSame(old, player.g0);
        assertEquals(1, player.J);
        // Takes J to 0, so the info is applied; this call's false flag and reason 0 do not undo
        // the discontinuity recorded by the first call.
        update(1, false, 0, info);
        assertSame(info, player.g0);
        // The timeline's child is handed to the player's first q entry.
        assertSame(child, player.q.get(0).b);
        assertTrue(player.discontinuity);
        assertEquals(3, player.discontinuityReason);
        // The info's 2,000,000 us plus the 500,000 us that f1_2 maps to period "p" gives 2,500,000
        // us.
        assertEquals(2_500_000L, player.discontinuityPositionUs);
        // Taken from h0, which was set to 4 above.
        assertEquals(4, player.discontinuityWindowIndex);
        assertFalse(player.L);
    }

    @Test
    public void defaultKindReportsNoDiscontinuityForUnchangedPeriodAndPosition() {
        t0_2 timeline = new f1_2(Map.of("p", 1L));
        // Old and new share the timeline and period "p", and the old third argument (700) equals
        // the new fourth argument (700), so the update does not count as a jump.
        player.g0 = new b1_2(timeline, new d0_2("p", false), 700, 0);
        player.J = 1;
        update(1, true, 2, new b1_2(timeline, new d0_2("p", false), 0, 700));
        // The true flag and reason 2 are dropped because nothing moved.
        assertFalse(player.discontinuity);
        // -1 is what the player reports when no window index applies.
        assertEquals(-1, player.discontinuityWindowIndex);
    }

    @Test
    public void defaultKindResetsMaskOnEmptyTimelineAndChecksChildCount() {
        player.g0 = new b1_2(new f1_2(Map.of("p", 1L)), new d0_2("p", false), 0, 0);
        player.J = 1;
        player.h0 = 3;
        player.i0 = 9;
        // Moving to the empty timeline resets h0 to -1 and i0 to 0, and the position is reported
        // as the info's own 800 because no period offset can be looked up.
        update(1, true, 1, new b1_2(EMPTY, new d0_2("q", false), 0, 800));
        assertEquals(-1, player.h0);
        assertEquals(0, player.i0);
        assertEquals(-1, player.discontinuityWindowIndex);
        assertEquals(800, player.discontinuityPositionUs);
        // J is set again so that the next update is applied rather than only counted.
        player.J = 1;
        b1_2 twoChildren = new b1_2(new f1_2(Map.of("p", 1L), EMPTY, EMPTY), new d0_2("p", false), 0, 0);
        // A timeline with two children fails the player's child-count check.
        assertThrows(IllegalStateException.class, () -> update(1, false, 0, twoChildren));
    }

    @Test
    public void kind12RunsTheEventForTheListener() {
        // For kind 12 the target is the listener and the argument is the value it receives.
        new TaskRunnable(12, (p0.f_2) heard::add, "listener").run();
        assertEquals(List.of("listener"), heard);
    }

    @Test
    public void kind13HandsTheSeekMapToThePeriod() {
        j1.x0_2 period = new j1.x0_2();
        r1.b0_2 seekMap = new r1.b0_2();
        new TaskRunnable(13, period, seekMap).run();
        // Kind 13 stores the argument as the period's seek map.
        assertSame(seekMap, period.seekMap);
    }

    @Test
    public void kind17UpdatesTheStateAndPublishesItThroughTheHandler() {
        i.b_2 holder = new i.b_2(1, new p0.d0_2(new Handler(Looper.getMainLooper())));
        // The update function adds 1 to the current state, so 1 becomes 2.
        new TaskRunnable(17, holder, (r_2) state -> (Integer) state + 1).run();
        assertEquals(2, holder.f);
        // The new state is published through a Handler post, so nothing is published until the
        // main looper runs.
        assertNull(holder.published);
        // Runs the pending main-looper task that publishes the state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, holder.published);
    }

    @Test
    public void kinds20And21ReleaseTheWakeLockOnlyWhileTheFlagIsSet() throws InterruptedException {
        PowerManager powerManager = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");
        wakeLock.acquire();
        k4.d0_2 lockHolder = new k4.d0_2(null, null, 0, false);
        lockHolder.g = wakeLock;
        // Kind 20 with a false flag and kind 21 with a false flag both leave the lock held.
        new TaskRunnable(20, new p0.j0_2(lockHolder), new AtomicBoolean(false)).run();
        new TaskRunnable(21, lockHolder, new AtomicBoolean(false)).run();
        assertTrue(wakeLock.isHeld());
        new TaskRunnable(20, new p0.j0_2(lockHolder), new AtomicBoolean(true)).run();
        // The release may happen off this thread, so the lock is polled for up to 100 × 20 ms = 2
        // s before the assertion.
        for (int i = 0; i < 100 && wakeLock.isHeld(); i++) {
            Thread.sleep(20);
        }
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void kind22TellsTheRenderersListenerTheSize() {
        k4.d0_2 holder = new k4.d0_2(null, null, 0, false);
        // Kind 22 reaches this listener through holder.g.
        holder.g = new p1.c_2(heard::add);
        m0.d1_2 size = new m0.d1_2();
        new TaskRunnable(22, holder, size).run();
        assertEquals(List.of(size), heard);
    }

    @Test
    public void kind23HandsTheEventToThePlayer() {
        // Kind 23 delivers its event to the player's H, which records it in heard.
        player.H = heard::add;
        b_2 event = new b_2();
        new TaskRunnable(23, new p1.f0_2(new x_2(player)), event).run();
        assertEquals(List.of(event), heard);
    }

    @Test
    public void kind24StoresTheSizeAndTellsTheListeners() {
        player.n.listeners.add((VideoSizeListener) heard::add);
        m0.d1_2 size = new m0.d1_2();
        new TaskRunnable(24, new p1.f0_2(new x_2(player)), size).run();
        // Kind 24 keeps the size on the player as well as telling the listeners.
        assertSame(size, player.e0);
        assertEquals(List.of(size), heard);
        assertEquals(25, player.n.flag);
    }

    @Test
    public void kind25StoresTheFormatAndReportsIt() {
        m0.p_2 format = new m0.p_2();
        new TaskRunnable(25, new p1.f0_2(new x_2(player)), format).run();
        assertSame(format, player.S);
        assertEquals(1017, player.t.flag);
        assertEquals(18, ((u0.b_2) player.t.event).a);
    }

    @Test
    public void kind26ReportsTheCountersForTheCurrentPeriodAndClearsTheFormat() {
        player.S = new m0.p_2();
        d0_2 periodId = new d0_2("p", false);
        // This is the period that the reported counters are tied to through the event time.
        player.t.d.e = periodId;
        c_2 counters = new c_2();
        new TaskRunnable(26, new p1.f0_2(new x_2(player)), counters).run();
        assertEquals(1020, player.t.flag);
        b.v event = (b.v) player.t.event;
        assertSame(counters, event.b);
        assertSame(player.t.eventTime, event.a);
        // The event time comes from player.t, whose period id is the one set on t.d.e above.
        assertSame(periodId, event.a.a);
        // Kind 26 also clears the stored format.
        assertNull(player.S);
    }
}

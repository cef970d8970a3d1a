package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.d0_2;

import g6.Session;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

import y.Source;

public class SuspendActionTest {
    private final List<Object> completed = new ArrayList<>();
    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            completed.add(result);
        }
    };

    @Test
    public void handlerModeGivesTheSessionToTheHandler() {
        Session session = new Session();
        List<Object> handled = new ArrayList<>();
        SuspendAction action = new SuspendAction((s, continuation) -> handled.add(s), null);
        assertSame(Unit.INSTANCE, action.invoke(session, completion));
        assertEquals(List.of(session), handled);
    }

    @Test
    public void emitterModeEmitsTheWrappedSource() {
        Source source = new Source();
        List<Object> emitted = new ArrayList<>();
        SuspendAction action = new SuspendAction((value, continuation) -> emitted.add(value), source, null);
        assertSame(Unit.INSTANCE, action.invoke("ignored", completion));
        assertSame(source, ((d0_2) emitted.get(0)).source);
    }

    @Test
    public void resumeAfterSuspensionPassesAFailureOn() {
        List<Continuation<Object>> suspended = new ArrayList<>();
        SuspendAction action = new SuspendAction((s, continuation) -> {
            suspended.add(continuation);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, null);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), action.invoke(new Session(), completion));
        IllegalStateException failure = new IllegalStateException("handler failed");
        suspended.get(0).resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, ((Result.Failure) completed.get(0)).exception);
    }
}

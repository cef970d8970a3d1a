/*
 * Runs one of two suspend bodies as a hand-built coroutine state machine. invoke calls create to
 * build a fresh instance tied to the completion, then starts it through invokeSuspend. label
 * records whether the single suspending call has already been made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import androidx.lifecycle.d0_2
import g6.Session
import h6.Emitter
import h6.Handler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import y.Source

// Coroutine body shared by two suspend lambdas; [mode] selects which one runs.
internal class SuspendAction : SuspendLambda, (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value, completion) as SuspendAction).invokeSuspend(Result.success(Unit))

    /**
     * Mode 0 leaves receiver unset here; create fills it with the lambda argument, which
     * invokeSuspend later casts to Session.
     */
    constructor(handler: Handler, completion: Continuation<Any?>?) : super(2, completion) {
        mode = 0
        source = handler
    }

    /**
     * Mode 1 fixes receiver and source at construction, so create ignores the lambda argument in
     * this mode.
     */
    constructor(emitter: Emitter, src: Source, completion: Continuation<Any?>?) : super(2, completion) {
        mode = 1
        receiver = emitter
        source = src
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (mode) {
        0 -> SuspendAction(source as Handler, completion as Continuation<Any?>).also { it.receiver = value }
        else -> SuspendAction(receiver as Emitter, source as Source, completion as Continuation<Any?>)
    } as Continuation<Unit>

    var label: Int = 0
    val mode: Int
    var receiver: Any? = null
    val source: Any?

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                when (mode) {
                    0 -> {
                        val session = receiver as Session
                        val handler = source as Handler
                        // Drops this instance's reference to the session before making the
                        // suspending call.
                        receiver = null
                        // label is set before the call, so a resume after suspension takes branch
                        // 1 instead of rerunning the body.
                        label = 1
                        if (handler.handle(session, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    else -> {
                        val emitter = receiver as Emitter
                        val target = d0_2(source as Source)
                        label = 1
                        if (emitter.emit(target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            // After a resume, this rethrows any failure from the suspended call; otherwise the
            // body finishes with Unit.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

// Stand-in for the coroutine library's emitter; a Kotlin interface, so its continuation is an ordinary parameter.
package h6

import kotlin.coroutines.Continuation

interface Emitter {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}

// Stand-in for the coroutine library's handler; a Kotlin interface, so its continuation is an ordinary parameter.
package h6

import g6.Session
import kotlin.coroutines.Continuation

interface Handler {
    fun handle(session: Session, continuation: Continuation<Any?>): Any?
}

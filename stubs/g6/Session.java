// Stand-in for the session type that the coroutine library hands to a handler.
package g6;

public class Session {
}

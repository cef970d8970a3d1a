// Stand-in for the source type whose value a coroutine emitter wraps and emits.
package y;

public class Source {
}

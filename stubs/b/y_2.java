// Stand-in for androidx's OnBackPressedDispatcher.
package b;

/**
 * An empty class here, unlike androidx's OnBackPressedDispatcher, which keeps back-press callbacks
 * and dispatches to them.
 */
public final class y_2 {
}

/*
 * Speech engine lifecycle; ordinal order matters to a switch on it.
 */
package app.speech;

public enum EngineState {
    UNINITIALIZED,
    INITIALIZING,
    READY;
}

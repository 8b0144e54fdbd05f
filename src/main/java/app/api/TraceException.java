package app.api;

/** Prints where a call was made that the engine could not serve yet. */
public class TraceException extends Exception {
}

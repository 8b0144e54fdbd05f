package app.result;

/** Told the results of the engine's requests. */
public interface ResultListener {
}

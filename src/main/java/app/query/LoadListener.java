package app.query;

/** Told when a batch query has loaded. */
public interface LoadListener {
}

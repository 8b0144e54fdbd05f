package app.api;

/** A batch query that could not be answered. */
public class QueryException extends Exception {
}

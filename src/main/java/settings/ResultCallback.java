package settings;

/** A host callback handed to the engine. */
public interface ResultCallback {
}

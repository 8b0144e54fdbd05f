package settings;

/** A host callback handed to the engine through Api. */
public interface ConfigCallback extends ResultCallback {
}

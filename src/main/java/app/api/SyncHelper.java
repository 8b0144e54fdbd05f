package app.api;

/** A host callback for the engine's sync (Api.setEmptyCallback, getLastResult). */
public interface SyncHelper {
}

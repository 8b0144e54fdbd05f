package listener;

import app.config.TaskRecord;

/** Told when something has loaded: a Loader's item at an index, or a carrier config loader's record. */
public interface LoadListener {
    default void onLoad(int index) {
    }

    /** error is true when the carrier config fetch failed. */
    default void onLoaded(TaskRecord record, Boolean error) {
    }
}

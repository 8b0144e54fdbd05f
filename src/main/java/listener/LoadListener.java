package listener;

import app.config.TaskRecord;

/** Told when a carrier config loader has a new record; error is true when the fetch failed. */
public interface LoadListener {
    void onLoaded(TaskRecord record, Boolean error);
}

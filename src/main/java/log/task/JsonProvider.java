package log.task;

/** A trace record, built only when the trace monitor (log.TaskRunner) runs. */
public interface JsonProvider {
    Object provide();
}

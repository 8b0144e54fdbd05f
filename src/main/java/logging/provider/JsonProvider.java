package logging.provider;

/** The trace record of log.task, under the name its callers use. */
public interface JsonProvider extends log.task.JsonProvider {
}

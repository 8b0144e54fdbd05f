package logging;

/** The trace monitor log.TaskRunner under the name ConfigStore uses. */
public class TaskRunner extends log.TaskRunner {
}

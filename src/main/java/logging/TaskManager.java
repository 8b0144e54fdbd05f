package logging;

/** The trace monitor log.TaskRunner under the name HeaderManager uses. */
public class TaskManager extends log.TaskRunner {
}

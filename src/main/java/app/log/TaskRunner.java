package app.log;

import log.task.JsonProvider;

/** The trace monitor log.TaskRunner under the names AppConfig2 uses. */
public class TaskRunner {
    /** True while the monitor is off: callers build their record only when it is false. */
    public static boolean isWorkerAvailable() {
        return log.TaskRunner.isShutdown();
    }

    public static void submit(String name, JsonProvider provider) {
        log.TaskRunner.schedule(name, provider);
    }

    public static void dispatch(String name, Object event) {
        log.TaskRunner.record(name, event);
    }

    public static void setTag(String name, Object value) {
        log.TaskRunner.setTag(name, value);
    }
}

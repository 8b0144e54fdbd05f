package app.api;

/** Turns on the engine's trace monitor (log.TaskRunner) when the host logs or asks for the payload trace. */
public final class IpcBridge {
    private IpcBridge() {
    }

    public static void start() {
        log.TaskRunner.start();
    }
}

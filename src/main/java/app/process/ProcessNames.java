package app.process;

public final class ProcessNames {
    /** The app id of the engine that runs in the app's main process, once it is known. */
    public static volatile String mainProcess;

    private ProcessNames() {
    }
}

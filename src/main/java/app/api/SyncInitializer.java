package app.api;

/** What the engine of the main process starts at once: the read of the vendor ids. */
public final class SyncInitializer {
    private SyncInitializer() {
    }

    public static void init(AppConfig2 config) {
        StoreHelper.start(config.application);
    }
}

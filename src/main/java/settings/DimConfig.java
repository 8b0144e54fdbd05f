package settings;

/** Whether requests carry a fresh random key pair for the response encryption. */
public interface DimConfig {
    boolean isRandomKeysEnabled();
}

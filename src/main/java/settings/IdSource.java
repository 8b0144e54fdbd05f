package settings;

/** Where the host's own device ids come from, when it hands them in. */
public interface IdSource {
    String getMacAddress();
}

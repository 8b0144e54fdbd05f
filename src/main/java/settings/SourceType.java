package settings;

/** How much device data a request may carry. */
public enum SourceType {
    DEFAULT,
    EXTENDED
}

package app.api;

/** Where a tracked view stands: coming into sight, seen, reported shown, going, gone. */
public enum ExposureStatus {
    ENTERING(0),
    VISIBLE(1),
    SHOWN(2),
    LEAVING(3),
    LEFT(4);

    public final int value;

    ExposureStatus(int value) {
        this.value = value;
    }
}

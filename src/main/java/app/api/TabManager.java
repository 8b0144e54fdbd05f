package app.api;

public class TabManager {
    /** Makes the event that stands for a page's parameters. */
    public interface TabSupplier {
        BaseEvent createEvent();
    }
}

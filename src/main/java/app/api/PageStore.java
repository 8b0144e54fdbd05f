package app.api;

/** The page shown now and the last one shown (kept by the lifecycle monitor). */
public final class PageStore {
    public static volatile PageEvent currentPage;
    public static volatile PageEvent lastPage;

    private PageStore() {
    }

    public static PageEvent current() {
        return currentPage;
    }
}

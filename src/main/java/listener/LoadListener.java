package listener;

/** Told when a Loader's item at an index has loaded. */
public interface LoadListener {
    void onLoad(int index);
}

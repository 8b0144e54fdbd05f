package app.api;

import listener.LoadListener;

/** Hands each loaded index to its listener on the main thread (through IndexedCallback). */
public class Loader {
    public LoadListener listener;
}

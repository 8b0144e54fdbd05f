package com.kwad.components.core.cache;

// Something that holds a count to be logged.
public interface CountHolder {
    int getCount();
}

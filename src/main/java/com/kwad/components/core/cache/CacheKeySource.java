package com.kwad.components.core.cache;

// Gives the two parts of a WeakAdCache key.
public interface CacheKeySource {
    long getPrimaryKey();

    long getSecondaryKey();
}

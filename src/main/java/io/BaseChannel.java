package io;

/**
 * A channel of the endpoint layer.
 */
public interface BaseChannel {
}

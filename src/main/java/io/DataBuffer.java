package io;

/**
 * A byte buffer with a get index (next byte to read) and a put index (next byte to write).
 */
public interface DataBuffer {
    /** The buffer that holds the bytes (this one, or the one a view stands on). */
    DataBuffer buffer();

    int getIndex();

    int putIndex();

    void setPutIndex(int putIndex);

    /** Moves the get index on by up to n bytes; returns how far it moved. */
    int skip(int n);

    /** Bytes between the get and the put index. */
    int length();

    /** The backing array, or null when there is none. */
    byte[] array();

    /** Empties the buffer. */
    void clear();
}

/*
 * Extends the WorkerHandler reader with helpers that skip exactly, read int arrays, check fixed
 * values and scan forward to a chunk marker. Each check consumes the value it tests and throws
 * IOException on a mismatch.
 */
package com.bytedance.pangle.res.arsc;

import decoder.StringDecoder;

import java.io.IOException;

public final class ArscReader extends WorkerHandler {

    @Override
    public final int skipBytes(int total) throws IOException {
        int i;
        int number = 0;
        while (number < total && (i = super.skipBytes(total - number)) > 0) {
            number += i;
        }
        return number;
    }

    public final int[] readIntArray(int size) throws IOException {
        // A negative size fails here with NegativeArraySizeException before anything is read.
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = readInt();
        }
        return values;
    }

    public final void expectZeroByte() throws IOException {
        byte readByte = readByte();
        if (readByte != 0) {
            throw new IOException(String.format(StringDecoder.decode("", ""), (byte) 0, readByte));
        }
    }

    public final void expectShortEight() throws IOException {
        short readShort = readShort();
        if (readShort != 8) {
            throw new IOException(String.format(StringDecoder.decode("", ""), (short) 8, readShort));
        }
    }

    public final void skipToChunk(int chunkDepth) throws IOException {
        // Skip ints until the 0x001C0001 marker is reached
        while (true) {
            int chunkType = readInt();
            // Only the first int may equal chunkDepth, because it is set to -1 after one pass.
            // Later ints below the marker are skipped and any larger non-marker value throws. For
            // example, chunkDepth 2097152 followed by 7 and then the marker returns, while a
            // second 2097152 throws.
            if (chunkType == chunkDepth || chunkType < 1835009) {
            } else if (chunkType == 1835009) {
                return;
            } else {
                throw new IOException(String.format(StringDecoder.decode("", ""), 1835009, chunkType));
            }
            chunkDepth = -1;
        }
    }

    public ArscReader(DataSource dataSource) {
        super(dataSource);
    }
}

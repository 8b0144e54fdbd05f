package socket;

import java.nio.ByteBuffer;

import io.DataBuffer;

/**
 * A DataBuffer over a java.nio ByteBuffer; the indexes are kept here, the ByteBuffer's own
 * position is used only while a channel reads or writes.
 */
public class NioDataBuffer implements DataBuffer {
    private final ByteBuffer byteBuffer;
    private int getIndex;
    private int putIndex;

    public NioDataBuffer(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        this.byteBuffer.clear();
    }

    public ByteBuffer byteBuffer() {
        return byteBuffer;
    }

    @Override
    public DataBuffer buffer() {
        return this;
    }

    @Override
    public int getIndex() {
        return getIndex;
    }

    @Override
    public int putIndex() {
        return putIndex;
    }

    @Override
    public void setPutIndex(int putIndex) {
        this.putIndex = putIndex;
    }

    @Override
    public int skip(int n) {
        int skipped = Math.min(n, length());
        getIndex += skipped;
        return skipped;
    }

    @Override
    public int length() {
        return putIndex - getIndex;
    }

    @Override
    public byte[] array() {
        return byteBuffer.hasArray() ? byteBuffer.array() : null;
    }

    @Override
    public void clear() {
        getIndex = 0;
        putIndex = 0;
    }
}

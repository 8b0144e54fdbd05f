/*
 * Declares one end of a connection. It can half-close input and output separately, read into and
 * write from DataBuffers, and wait with a timeout to become readable or writable. It also reports
 * the local and remote host and port, the socket timeout and the transport behind it.
 */
package io;

import java.io.IOException;

/**
 * A connection end that reads into and writes from DataBuffers.
 */
public interface NetworkEndpoint {
    void shutdownInput() throws IOException;

    boolean isInputShutdown();

    void shutdownOutput() throws IOException;

    boolean isOutputShutdown();

    int readBuffer(DataBuffer buffer) throws IOException;

    int writeBuffer(DataBuffer buffer) throws IOException;

    int writeGathering(DataBuffer first, DataBuffer second, DataBuffer third) throws IOException;

    void flush() throws IOException;

    boolean awaitReadable(long timeout) throws IOException;

    boolean awaitWritable(long timeout) throws IOException;

    void close() throws IOException;

    String getLocalHost();

    String getLocalHostName();

    int getLocalPort();

    String getRemoteHost();

    String getRemoteHostName();

    int getRemotePort();

    boolean isBlocking2();

    boolean isOpen();

    void setSoTimeout(int timeout) throws IOException;

    int getSoTimeout();

    /**
     * The return type is Object, so a caller must cast to the concrete transport it expects.
     */
    Object getTransport();
}

/*
 * Wraps an input stream in a buffered stream and reads bytes from it. readFully keeps reading
 * until the caller's array is full and throws an IOException if the stream ends or yields nothing
 * first. readInto runs the same loop over a slice but just stops early instead of throwing.
 */
package com.igexin.c.a.b.socket;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import strings.StringDecoder;

public final class SocketReader2 {

  private final BufferedInputStream stream;

  public SocketReader2(InputStream inputStream) throws IOException {
    this.stream = new BufferedInputStream(inputStream);
  }

  private SocketReader2(Socket socket) throws IOException {
    this.stream = new BufferedInputStream(socket.getInputStream());
  }

  private int readByte() throws IOException {
    return this.stream.read();
  }

  private int readInto(byte[] buffer, int offset, int count) throws IOException {
    int read = 0;
    for (int total = 0; total < count; total += read) {
      read = this.stream.read(buffer, offset + total, count - total);
      if (read <= 0) {
        break;
      }
    }
    // Returns the count from the last read call, not the total, so an early end gives zero or -1.
    return read;
  }

  private int readSome(byte[] buffer) throws IOException {
    return this.stream.read(buffer);
  }

  private void close() throws IOException {
    this.stream.close();
  }

  public final int readFully(byte[] buffer) throws IOException {
    int length = buffer.length;
    int read = 0;
    for (int offset = 0; offset < length; offset += read) {
      read = this.stream.read(buffer, offset, length - offset);
      if (read <= 0) {
        throw new IOException(StringDecoder.decode("", ""));
      }
    }
    // Only the size of the final chunk comes back: a 10-byte buffer filled by reads of 6 and then
    // 4 returns 4. A zero-length buffer returns 0 without reading.
    return read;
  }
}

/*
 * Buffers log lines until an IUserLoggerInterface is set, then passes each line to it with PREFIX
 * in front. write holds lines up to a 5120-character limit while no logger is set. Once a logger
 * is set, write first drains the buffer line by line and then logs the new line. flush drains on
 * demand, and bufferLine appends under the same limit whatever the logger state.
 */
package com.igexin.log.user;

import com.igexin.sdk.IUserLoggerInterface;

import strings.StringDecoder;

public final class UserLogBuffer implements LogSink {

  public static final String PREFIX = StringDecoder.decode("", "");
  private IUserLoggerInterface userLogger;
  private final StringBuffer buffer = new StringBuffer();

  private void flushBuffer() {
    if (buffer.length() > 0) {
      // Lines are stored with a trailing newline, so splitting on it recovers them, and split
      // drops the final empty piece.
      if (buffer.toString().contains("\n")) {
        String[] splits = buffer.toString().split("\n");
        int length = splits.length;
        for (int i = 0; i < length; i++) {
          String split = splits[i];
          IUserLoggerInterface current = this.userLogger;
          if (current != null) {
            current.log(PREFIX + split);
          }
        }
      } else {
        userLogger.log(PREFIX + buffer.toString());
      }
      // Clearing afterwards keeps drained lines from being delivered twice.
      buffer.setLength(0);
    }
  }

  @Override
  public final void flush() {
    if (userLogger == null) {
      return;
    }
    flushBuffer();
  }

  @Override
  public final void setUserLogger(IUserLoggerInterface userLogger) {
    // A null argument keeps the current logger, so a logger, once set, cannot be cleared here.
    if (userLogger != null) {
      this.userLogger = userLogger;
    }
  }

  @Override
  public final void write(String line) {
    String overflowMarker = StringDecoder.decode("", "");
    if (userLogger == null) {
      // no user logger yet: keep lines until the buffer limit is reached
      int length = buffer.length();
      int lineLength = line.length();
      // Same limit as bufferLine: with 5100 characters held, a 19-character line fits (5119 <
      // 5120) but a 20-character one does not.
      if (length + lineLength < 5120) {
        buffer.append(line).append("\n");
      } else if (buffer.length() <= 5120 && buffer.length() + overflowMarker.length() > 5120) {
        buffer.append(overflowMarker).append("\n");
      }

    } else {
      flushBuffer();
      userLogger.log(PREFIX + line);
    }

  }

  @Override
  public final void bufferLine(String line) {
    String overflowMarker = StringDecoder.decode("", "");
    int length = buffer.length();
    int lineLength = line.length();
    if (length + lineLength < 5120) {
      buffer.append(line).append("\n");
    } else if (buffer.length() <= 5120 && buffer.length() + overflowMarker.length() > 5120) {
      buffer.append(overflowMarker).append("\n");
    }
  }
}

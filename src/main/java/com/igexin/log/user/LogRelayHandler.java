/*
 * Relays log lines to a peer over Messenger on the main thread. Until a what-1 message arrives
 * carrying a replyTo Messenger, log keeps lines in a bounded StringBuffer. handleReply then stores
 * that Messenger, sends the whole buffer as one what-2 message under BUNDLE_KEY, and clears it.
 * After that, each log call is sent directly. log does nothing unless IntentResolver.isResolvable
 * accepts the app context.
 */
package com.igexin.log.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.igexin.log.LogUtil;
import com.igexin.push.core.ServiceManager;
import com.igexin.push.util.IntentResolver;

import strings.StringDecoder;

public class LogRelayHandler extends Handler {

  public static final int MSG_REPLY = 1;
  public static final int MSG_LOG = 2;
  public static final String BUNDLE_KEY = StringDecoder.decode("", "");
  private static final String EMPTY = "";
  private Messenger replyTo;
  public final Messenger messenger;
  private final StringBuffer buffer;

  private LogRelayHandler() {
    super(Looper.getMainLooper());
    messenger = new Messenger(this);
    buffer = new StringBuffer();
  }

  public LogRelayHandler(byte b) {
    this();
  }

  public static LogRelayHandler getInstance() {
    return RelayHolder.getInstance();
  }

  private void handleReply(Message message) {
    // Every what-1 message replaces the stored Messenger, so the latest one receives later lines.
    replyTo = message.replyTo;
    try {
      if (buffer.length() > 0) {
        sendToService(buffer.toString());
        // Clearing after the send means buffered lines go out only once; trimToSize also releases
        // the grown capacity.
        buffer.setLength(0);
        buffer.trimToSize();
      }
    } catch (Throwable throwable) {
      LogUtil.logThrowable(throwable);
    }
  }

  private void sendToService(String line) {
    try {
      Message message = Message.obtain();
      message.what = MSG_LOG;
      Bundle bundle = new Bundle();
      bundle.putString(BUNDLE_KEY, line);
      message.setData(bundle);
      // A failed send is logged, and the line is dropped rather than buffered again.
      replyTo.send(message);
    } catch (Exception e) {
      LogUtil.logThrowable(e);
    }
  }

  private boolean hasBuffered() {
    return buffer.length() > 0;
  }

  private IBinder getBinder() {
    return messenger.getBinder();
  }

  public final void log(String log) {
    if (IntentResolver.isResolvable(ServiceManager.appContext)) {
      String overflowMarker = StringDecoder.decode("", "");
      if (replyTo != null) {
        sendToService(log);
        return;
      }
      // not connected yet: keep lines until the buffer limit is reached
      int length = buffer.length();
      int lineLength = log.length();
      // The check ignores the appended newline, so the buffer can reach 2560. For example, with
      // 2500 characters held, a 50-character line fits (2550 < 2560) but a 60-character one does
      // not. The marker goes in only while the length is at most 2560 and the marker would take it
      // past 2560. Once it has done so, both branches are closed and later lines are dropped.
      if (length + lineLength < 2560) {
        buffer.append(log).append("\n");
      } else if (buffer.length() <= 2560 && buffer.length() + overflowMarker.length() > 2560) {
        buffer.append(overflowMarker).append("\n");
      }

    }
  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      case MSG_REPLY:
        handleReply(message);
        return;
      default:
        // Codes other than MSG_REPLY, including MSG_LOG, fall to Handler's default, which does
        // nothing.
        super.handleMessage(message);
    }
  }

  public static final class RelayHolder {

    private static final LogRelayHandler INSTANCE = new LogRelayHandler((byte) 0);

    private RelayHolder() {

    }

    public static LogRelayHandler getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Opens a TCP socket to the configured push server address and reports the result to a
 * ConnectionManager callback. connect() parses the address, tells the listener a connect has
 * started, tries the connection and stores the outcome in the inherited state and errorMessage
 * fields. release() reads that state afterwards to call at most one outcome callback, then drops
 * the listener. cancel() may set CANCELLED at any time, and connect() never overwrites it, so a
 * cancellation wins over a late success or failure.
 */
package com.igexin.c.a.b.socket;

import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.AddressParser;
import com.igexin.common.lib.task.net.socket.callback.ConnectionManager;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.connect.Status;

import decoder.StringDecoder;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class SocketConnectTask extends BaseTask {
  /**
   * Timeout in milliseconds for Socket.connect, so an unreachable host fails after 10 seconds
   * instead of blocking indefinitely.
   */
  private static final int CONNECT_TIMEOUT = 10000;

  private static final String TAG;
  public static final int TYPE_ID = 0xFFFFF80B;
  private Socket socket;
  private ConnectionManager listener;

  static {
    TAG = StringDecoder.decode("", "");
  }

  @Override
  public final void connect() throws Exception {
    super.connect();
    Status.getInstance().getTracker().start();
    String str = SDKUrlConfig.getConnectAddress();
    int port = 0;
    String ip = null;
    try {
      // Index 1 is used as the host and index 2 as the port; a malformed address or a non-numeric
      // port is logged and rethrown before any socket is created.
      String[] address = AddressParser.parse(str);
      ip = address[1];
      port = Integer.parseInt(address[2]);
    } catch (Exception e) {
      LogUtil.logThrowable(e);
      LogUtil.writeFileLog(ExceptionText.append(e, new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
      throw e;
    }

    LogUtil.writeFileLog(android.support.v4.media.d.a(new StringBuilder(StringDecoder.decode("", "")), str, "", ""), new Object[0]);

    if (listener != null) {
        listener.onConnectStart();
    }

    socket = new Socket();
    try {
        socket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
        LogUtil.writeFileLog(StringDecoder.decode("", "") + str + StringDecoder.decode("", ""), new Object[0]);
        LogUtil.writeFileLog(StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + port, new Object[0]);
        // Checked because cancel() can run while the blocking connect is in progress, and
        // CANCELLED must survive a late success.
        if (state != ConnectState.CANCELLED)
          state = ConnectState.CONNECTED;
      }
     catch (Exception e) {
      if (state != ConnectState.CANCELLED) {
        state = ConnectState.FAILED;
        errorMessage = e.toString();
      }
    }
    // Reached after both success and connect failure; it is skipped only when address parsing
    // throws.
    finished = true;
  }

  public SocketConnectTask(ConnectionManager listener) {
    super(TYPE_ID, null);
    this.listener = listener;
  }

  /** Reports the outcome of the connect attempt to the listener, then drops the listener. */
  @Override
  public final void release() {
    super.release();
    LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
    if (listener != null) {
      if (state == ConnectState.CANCELLED)
        listener.onCancelled();
      else if (state == ConnectState.FAILED) {
        // A failure with an empty message produces no callback at all.
        if (!TextUtils.isEmpty(errorMessage)) {
          listener.onConnectFailed(new Exception(errorMessage));
        }
      } else if (state == ConnectState.CONNECTED && socket != null) {
        listener.onConnected(socket);
      }
    }
    // Cleared so a second release() cannot deliver the outcome again.
    listener = null;
  }

  @Override
  public final int getType() {
    return TYPE_ID;
  }

  @Override
  public final void cancel() {
    state = ConnectState.CANCELLED;
  }
}

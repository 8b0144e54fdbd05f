/*
 * Collects user-facing log lines on the main thread and forwards them to a LogSink, here a
 * UserLogBuffer that holds lines until a user logger is set. init binds to the service class from
 * ServiceManager. When the connection arrives, onServiceConnected sends a what-1 message whose
 * replyTo is this handler's own Messenger. The receiver can then send what-2 messages carrying log
 * text, which handleMessage splits into lines for the sink. ClientHolder holds the single
 * instance.
 */
package com.igexin.log.user;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.push.core.ServiceManager;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;

import strings.StringDecoder;

public final class LogClient extends Handler implements ServiceConnection {

  private static final String TAG = StringDecoder.decode("", "");
  public static final String INTENT_TYPE = StringDecoder
      .decode("", "");
  private Messenger localMessenger;
  private Messenger remoteMessenger;
  public LogSink logger;

  private LogClient() {
    // Binding to the main looper makes handleMessage, and so every sink write from messages, run
    // on the main thread.
    super(Looper.getMainLooper());
    logger = new UserLogBuffer();
  }

  /**
   * The byte argument is ignored; it only gives ClientHolder a non-private constructor to call.
   */
  public LogClient(byte b) {
    this();
  }

  public static LogClient getInstance() {
    return ClientHolder.getInstance();
  }

  private void init(Context context, IUserLoggerInterface userLogger) {
    // Without a user logger nothing is bound, and lines already in the sink stay buffered.
    if (userLogger == null) {
      LogPrinter.print(TAG, StringDecoder.decode("", ""));
      return;
    }
    Context applicationContext = context.getApplicationContext();
    bind(applicationContext);
    // Setting the user logger before flush lets flush deliver the lines buffered so far, and the
    // version line that follows goes straight through.
    logger.setUserLogger(userLogger);
    logger.flush();
    log(StringDecoder.decode("", "") + PushManager.getInstance()
        .getVersion(applicationContext));
  }

  public final void bind(Context context) {
    LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
    try {
      Intent intent = new Intent(context,
          ServiceManager.getInstance().getServiceClass(context));
      intent.setType(INTENT_TYPE);
      // BIND_AUTO_CREATE starts the service if needed; the boolean result of bindService is not
      // checked.
      context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    } catch (Exception e) {
      LogPrinter.print(TAG, StringDecoder
          .decode("", "") + e
          .toString());
    }
  }

  public final void log(String line) {
    LogSink sink = logger;
    if (sink != null) {
      sink.write(line);
    }
  }

  @Override
  public final void handleMessage(Message message) {
    if (message.what == 2) {
      String string = message.getData().getString(StringDecoder.decode("", ""));
      if (!TextUtils.isEmpty(string)) {
        // Multi-line text is written one line per call, so "a\nb" becomes the writes "a" and "b".
        // split drops trailing empty pieces.
        if (string.contains("\n")) {
          for (String line : string.split("\n")) {
            logger.write(line);
          }
        } else {
          logger.write(string);
        }
      }
    }
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
    try {
      this.remoteMessenger = new Messenger(binder);
      // The local Messenger is created once and reused on every reconnect.
      if (this.localMessenger == null) {
        this.localMessenger = new Messenger(this);
      }
      Message message = Message.obtain();
      message.replyTo = this.localMessenger;
      message.what = 1;
      this.remoteMessenger.send(message);
    } catch (Exception e) {
      LogUtil.error(TAG, StringDecoder.decode("", "") + e);
      log(StringDecoder.decode("", "") + e);
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    this.remoteMessenger = null;
  }

  public static final class ClientHolder {

    /**
     * Created when ClientHolder is first initialized, on the first getInstance call, and the JVM
     * runs that initialization only once.
     */
    private static final LogClient INSTANCE = new LogClient((byte) 0);

    private ClientHolder() {

    }

    public static LogClient getInstance() {
      return INSTANCE;
    }
  }
}

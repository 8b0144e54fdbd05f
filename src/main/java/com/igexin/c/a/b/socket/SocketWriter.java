/*
 * Runs a writer loop that takes jobs from the shared SocketManager queue, encodes each payload
 * through the encoder chain into bytes, and writes and flushes them to the socket output. The loop
 * and stop coordinate through the manager's lock and its notEmpty condition. writeLoop waits on
 * the condition while the queue is empty, and stop clears running and signals the condition so the
 * waiter wakes and exits. In finish, a registered listener gets onError with the stored message
 * when state is ERROR, or onComplete otherwise, and is then dropped.
 */
package com.igexin.c.a.b.socket;

import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.ChainNode;
import com.igexin.common.lib.net.connection.socket.listener.PacketListener;

import strings.StringDecoder;

public final class SocketWriter extends BaseTask {

  private static final String TAG = StringDecoder.decode("", "");
  public static final int TYPE = -2036;
  public PacketListener listener;
  public ChainNode encoder;
  public SocketOutput output;

  public SocketWriter(SocketOutput output, ChainNode encoder) {
    super(TYPE, encoder);
    this.encoder = encoder;
    this.output = output;
  }

  private void setListener(PacketListener listener) {
    this.listener = listener;
  }

  @Override
  public final void finish() {
    super.finish();
    LogUtil.error(TAG, StringDecoder.decode("", ""));
    LogUtil
        .writeFileLog(StringDecoder.decode("", ""),
            new Object[0]);
    if (listener != null) {
      if (state == ConnectState.ERROR) {
        // When state is ERROR but errorMessage is null or empty, the listener receives neither
        // callback.
        if (!TextUtils.isEmpty(errorMessage)) {
          listener.onError(new Exception(errorMessage));
        }
      } else {
        listener.onComplete();
      }
    }
    listener = null;
  }

  @Override
  public final int getType() {
    return TYPE;
  }

  @Override
  public final void writeLoop() throws Exception {
    super.writeLoop();
    Thread thread = Thread.currentThread();
    LogUtil.writeFileLog(StringDecoder
        .decode("", "") + thread + StringDecoder
        .decode("", ""), new Object[0]);
    SocketManager manager = SocketManager.getInstance();
    // Each pass takes the lock, may wait, handles at most one job, and releases the lock in
    // finally. The loop ends once running is cleared, the thread is interrupted or finished is
    // set.
    while (running && !thread.isInterrupted() && !finished) {
      try {
        manager.lock.lock();
        if (manager.taskQueue.isEmpty()) {
          if (running) {
            // await gives up the lock while waiting. After a signal on notEmpty, poll may still
            // return null, and the null check below covers that case.
            manager.notEmpty.await();
          }
        }
        SocketJob job = manager.taskQueue.poll();
        if (job != null && running && output != null && running) {
          state = ConnectState.RUNNING;
          if (listener != null && running) {
            listener.onSend(job);
          }
          Object obj = job.payload;
          if (obj != null) {
            SocketOutput out = this.output;
            // The chain's result is cast to a byte array, so any other result throws
            // ClassCastException, which the catch below handles like a write failure.
            byte[] bytes = (byte[]) this.encoder.runChain(null, obj);
            out.stream.write(bytes, 0, bytes.length);
            out.stream.flush();
          }
          if (job.payload != null) {
            LogUtil.writeFileLog(
                StringDecoder.decode("", "") + job.payload.getClass()
                    .getName() + StringDecoder.decode("", ""),
                new Object[0]);
          }
        }
      } catch (Throwable throwable) {
        // Any failure, such as an encoding or write error, ends the loop. State becomes ERROR
        // unless stop already set STOPPED, so a deliberate stop is not reported to the listener as
        // an error.
        LogUtil.logThrowable(throwable);
        running = false;
        if (state != ConnectState.STOPPED) {
          state = ConnectState.ERROR;
          errorMessage = throwable.toString();
        }
      } finally {
        // the lock is released after every pass, also when the loop failed
        try {
          manager.lock.unlock();
        } catch (Exception exception) {
          LogUtil.logThrowable(exception);
        }
      }
    }
    finished = true;
    LogUtil
        .writeFileLog(StringDecoder.decode("", ""), new Object[0]);
  }

  @Override
  public final void stop() {
    running = false;
    state = ConnectState.STOPPED;
    SocketManager manager = SocketManager.getInstance();
    try {
      // wake the writer waiting for new jobs so it can leave its loop
      if (!finished) {
        manager.lock.lock();
        manager.notEmpty.signalAll();
      }
    } catch (Exception exception) {
      LogUtil.logThrowable(exception);
      LogUtil.error(TAG, exception.toString());
    } finally {
      try {
        manager.lock.unlock();
      } catch (Exception exception) {
        LogUtil.logThrowable(exception);
      }
    }
  }
}

/*
 * Runs socket lifecycle actions against the SocketManager singleton on the handler's looper,
 * choosing the action from msg.what. It starts a connect task when none is open or pending, marks
 * the manager closed on timeout, resets the push core on core errors, schedules a flush on socket
 * errors, tears down on stop and attaches a ready socket. Any Throwable, including an unknown
 * message code, is logged and swallowed so the looper keeps running.
 */
package com.igexin.c.a.b.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.igexin.log.LogUtil;
import com.igexin.common.lib.task.TaskDispatcher;
import com.igexin.push.control.PushManager2;
import com.igexin.push.core.ConnectConfig;

import decoder.StringDecoder;

import java.net.Socket;

public final class TaskHandler extends Handler {
  public TaskHandler(Looper loop) {
    super(loop);
  }

  @Override
  public final void handleMessage(Message msg) {
    try {
      // msg.what must be a MessageType ordinal; an out-of-range value throws and is caught below.
      switch (MessageType.values()[msg.what]) {
        default:
          break;
        case CONNECT:
        {
          SocketManager this_ = SocketManager.getInstance();
          boolean connected = (this_.socket != null) && (!this_.socket.isClosed());
          // Starts a task only with no open socket and no pending task, which prevents overlapping
          // connect attempts; otherwise it only logs the current state.
          if (!connected && this_.connectTask == null) {
            LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
            this_.connectTask = new SocketConnectTask(new SocketManager.ConnectCallback(this_));
            // ConnectCallback receives the outcome when SocketConnectTask.release() runs.
            TaskDispatcher.getInstance().addTask(this_.connectTask, true);
            break;
          }

          LogUtil.writeFileLog(StringDecoder.decode("", "") + connected + StringDecoder.decode("", "") + this_.connectTask, new Object[0]);
          break;
        }

        case CONNECT_TIMEOUT:
        {
          SocketManager this_ = SocketManager.getInstance();
          // Acts only when idle and not yet closed, so repeated timeouts are no-ops.
          if (this_.isIdle() && !this_.closed) {
            this_.resetFlushFlag();
            this_.closed = true;
          }
          break;
        }

        case PUSH_CORE_ERROR:
          SocketManager.getInstance();  ConnectConfig.CoreHolder.reset();
          PushManager2.dispatchEvent(MessageType.RESET);
          break;

        case SOCKET_ERROR:
        {
          SocketManager this_ = SocketManager.getInstance();
          // msg.obj must be a String here; anything else throws ClassCastException, which the
          // outer catch logs.
          String where = (String) msg.obj;
          LogUtil.debug(StringDecoder.decode("", ""), where + StringDecoder.decode("", ""));
          this_.scheduleFlush();
          break;
        }

        case STOP:
        {
          SocketManager this_ = SocketManager.getInstance();
          this_.cancelTasks();
          // Tasks are cancelled first; a full close happens only if some connection part exists
          // and the manager isn't idle, otherwise only the flush flag is reset.
          if ((this_.connectTask != null || this_.writer != null || this_.reader != null) && !this_.isIdle()) {
            this_.closeAll();
          } else {
            this_.resetFlushFlag();
          }
          break;
        }

        case ATTACH_SOCKET:
          // msg.obj must be the Socket to attach.
          SocketManager.getInstance().attachSocket((Socket) msg.obj);
          break;

      }
    } catch (Throwable t) {
      LogUtil.logThrowable(t);
    }
  }
}

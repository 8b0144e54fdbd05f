/*
 * Keeps track of whether the push channel is online and sends packets over it. activate handles
 * network changes: it compares current connectivity with the stored PushGlobals.wasConnected flag,
 * resets or restarts the socket, connects the channel and then stores the new flag. setOnline
 * flips the instance's online field and restarts or resets the socket on each change, or refreshes
 * a channel that is already online. sendPacket filters packets by type and by on-demand mode, then
 * passes them to the Dispatcher only while online, and returns a status code. Every restart path
 * ends in reset, which asks SocketManager to start.
 */
package com.igexin.push.control;

import android.support.v4.media.d;

import com.igexin.log.LogUtil;
import com.igexin.log.user.LogRelayHandler;
import com.igexin.c.codec.Dispatcher;
import com.igexin.c.a.b.socket.MessageType;
import com.igexin.c.a.b.socket.SocketJob;
import com.igexin.c.a.b.socket.SocketManager;
import com.igexin.scheduler.BaseRequest;
import com.igexin.scheduler.TaskQueue;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.connection.ConnectionManager;
import com.igexin.push.connection.XfrState;
import com.igexin.push.core.CoreState.CoreHolder;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.SessionController;
import com.igexin.push.core.TaskScheduler;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.net.ConnectionCenter.Controller;
import com.igexin.push.net.ResponseHandler;
import com.igexin.push.codec.PacketCodec;
import com.igexin.push.message.ClientInfoPacket;
import com.igexin.push.message.HeartbeatPacket;
import com.igexin.push.message.ItemsPacket;
import com.igexin.push.message.Packet2;
import com.igexin.push.net.request.LoginRequest;
import com.igexin.push.net.request.LogoutRequest;
import com.igexin.push.task.base.NetworkMonitorTask;
import com.igexin.push.util.CryptoHelper;
import com.igexin.push.util.IntentResolver;

import textcodec.StringDecoder;

public class PushManager2 {
   public static String TAG = "com.igexin.push.e.a";
   /**
    * Written only by setOnline; while it is false sendPacket submits nothing but still returns 0.
    */
   public boolean online;

   public static void activate() {
      TaskScheduler.getInstance().setPhase(TaskScheduler.Phase.ACTIVATE);
      boolean connected = IntentResolver.isConnected();
      StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));
      androidx.appcompat.app.c_2.a(builder, connected, "", "");
      LogUtil.error(TAG, builder.append(PushGlobals.wasConnected).toString());
      LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + connected + StringDecoder.decode("", "") + PushGlobals.wasConnected, new Object[0]);
      Controller.getInstance().refresh();
      // Three cases: offline calls reset(false); newly connected (offline on the previous call)
      // calls reset(true) through restartDelayed; connected on both calls skips any reset.
      if (!connected) {
         LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
         reset(false);
      } else if (!PushGlobals.wasConnected) {
         LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
         restartDelayed();
      }

      // Runs for both connected cases, after any reset above.
      if (connected) {
         ConnectionManager.getInstance().connectChannel();
      }

      // Stored last, so the branch above always compares against the previous call's connectivity.
      PushGlobals.wasConnected = connected;
   }

   /**
    * Only logs and calls reset(true); this method adds no delay.
    */
   private static void restartDelayed() {
      LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
      reset(true);
   }

   /**
    * Sets PacketCodec.lastSeq to -1 first. Unless relay is enabled, it schedules a network check
    * through sendMessage only when CryptoHelper is initialized and PushGlobals.sendPending is set;
    * every other branch only logs.
    */
   private static void checkNetwork() {
      PacketCodec.lastSeq = -1;
      if (PushGlobals.relayEnabled) {
         LogUtil.error(TAG, StringDecoder.decode("", ""));
         LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
         LogRelayHandler.getInstance().log(StringDecoder.decode("", ""));
      } else {
         if (CryptoHelper.isInitialized()) {
            if (PushGlobals.sendPending) {
               sendMessage(StringDecoder.decode("", ""));
               return;
            }

            LogUtil.error(TAG, StringDecoder.decode("", ""));
            LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
         } else {
            LogUtil.error(TAG, StringDecoder.decode("", ""));
            LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
         }
      }
   }

   /**
    * The status is reset and finished and the phase set to RELEASE before queued SocketJob
    * requests are removed, so the final reset(false) restarts the socket with those jobs gone.
    */
   private static void release() {
      ConnectionManager.getInstance().getStatus().reset();
      XfrState status = ConnectionManager.getInstance().getStatus();
      TaskScheduler.getInstance().setPhase(TaskScheduler.Phase.RELEASE);
      status.finish();
      // Both branches only log, and the steps that follow are the same either way.
      if (isDisabled()) {
         LogUtil.error(TAG, StringDecoder.decode("", ""));
         LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
      } else {
         LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
      }

      TaskQueue<BaseRequest> taskQueue = Dispatcher.getInstance().taskQueue;
      // The dispatcher's queue may be null, in which case nothing is removed.
      if (taskQueue != null) {
         taskQueue.removeByType(SocketJob.class);
      }

      reset(false);
   }

   /**
    * setOnline(false) resets the socket only if the channel was online. Clearing connectOnDemand
    * limits later sendPacket calls to heartbeat, items and client info packets.
    */
   public final void stop() {
      this.setOnline(false);
      if (PushGlobals.connectOnDemand) {
         PushGlobals.connectOnDemand = false;
         SessionController.getInstance().disconnect();
      }

      LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
      ConnectionManager.getInstance().getStatus().finish();
   }

   /**
    * On a change, both directions end in reset(true), which zeroes the stored long; going online
    * first passes through restartDelayed. With no change while online, on-demand mode sends a
    * heartbeat, and otherwise the elapsed check below applies. With no change while offline it
    * only logs.
    */
   private void setOnline(boolean newOnline) {
      StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));
      androidx.appcompat.app.c_2.a(builder, newOnline, "", "");
      androidx.appcompat.app.c_2.a(builder, this.online, "", "");
      LogUtil.error(TAG, builder.append(PushGlobals.onlineElapsed).toString());
      StringBuilder logBuilder = new StringBuilder();
      logBuilder.append(TAG);
      logBuilder.append(StringDecoder.decode("", ""));
      logBuilder.append(newOnline);
      logBuilder.append(StringDecoder.decode("", ""));
      androidx.appcompat.app.c_2.a(logBuilder, this.online, "", "");
      LogUtil.writeFileLog(logBuilder.append(PushGlobals.onlineElapsed).toString(), new Object[0]);
      boolean wasOnline = this.online;
      if (wasOnline != newOnline) {
         this.online = newOnline;
         if (newOnline) {
            LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
            restartDelayed();
         } else {
            LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
            reset(true);
         }
      } else if (wasOnline) {
         if (PushGlobals.connectOnDemand) {
            PushReceiver.getInstance();
            PushReceiver.sendHeartbeat();
         } else if (PushGlobals.onlineElapsed > 1500L) {
            LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
            PushGlobals.putLong(StringDecoder.decode("", ""), 0L);
            sendMessage(StringDecoder.decode("", ""));
         } else {
            LogUtil.writeFileLog(d.a(new StringBuilder(), TAG, "", ""), new Object[0]);
         }
      }
   }

   /**
    * Same as the three-argument form with withTimeout false.
    */
   private int sendPacket(String requestKey, Packet2 packet) {
      return this.sendPacket(requestKey, packet, false);
   }

   /**
    * CONNECT caches a LoginRequest and DISCONNECT a LogoutRequest, and each then clears the
    * dispatcher queue; any other type does nothing.
    */
   public static void dispatchEvent(int messageType) {
      if (messageType == MessageType.CONNECT) {
         Dispatcher.getInstance().setCache(new LoginRequest());
         Dispatcher.getInstance().clearQueue();
      } else if (messageType == MessageType.DISCONNECT) {
         Dispatcher.getInstance().setCache(new LogoutRequest());
         Dispatcher.getInstance().clearQueue();
      }
   }

   /**
    * Null packets are dropped; any other packet goes straight to PushReceiver.onMessage.
    */
   public static void addPacket(Packet2 packet) {
      if (packet != null) {
         PushReceiver.getInstance().onMessage(packet);
      }
   }

   /**
    * Passes the reason and the controller clock's current time to
    * NetworkMonitorTask.scheduleWithDelay.
    */
   public static void sendMessage(String reason) {
      long now = Controller.getInstance().clock.now();
      NetworkMonitorTask.getInstance().scheduleWithDelay(reason, now);
   }

   /**
    * With clearTimestamp, the long stored under that key is set to 0 before
    * SocketManager.requestStart is called; without it only the start is requested.
    */
   public static void reset(boolean clearTimestamp) {
      LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + clearTimestamp, new Object[0]);
      if (clearTimestamp) {
         PushGlobals.putLong(StringDecoder.decode("", ""), 0L);
      }

      SocketManager.getInstance().requestStart();
   }

   /**
    * True if either flag is off; tryConnect requires both flags to be on.
    */
   public static boolean isDisabled() {
      return !PushGlobals.active || !PushGlobals.registered;
   }

   private boolean isOnline() {
      return this.online;
   }

   /**
    * Returns -1 for a null key or packet, -3 for a refused packet type, -2 when the Dispatcher
    * returns null, and 0 otherwise, including when offline and nothing is submitted. For example,
    * an ItemsPacket sent while offline and not on demand returns 0 without being sent. requestKey
    * is only checked for null.
    */
   public final int sendPacket(String requestKey, Packet2 packet, boolean withTimeout) {
      if (requestKey != null && packet != null) {
         // without on-demand connection only heartbeat, item and client info packets are sent
         if (!PushGlobals.connectOnDemand && !(packet instanceof HeartbeatPacket) && !(packet instanceof ItemsPacket) && !(packet instanceof ClientInfoPacket)) {
            LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", "")).append(packet.getClass().getName()).toString(), new Object[0]);
            return -3;
         } else {
            if (this.online) {
               if (withTimeout) {
                  int timeout = PushConfig2.timeout;
                  // A timeout of zero or less falls back to 10, so 0 or -5 becomes 10 and 30 stays
                  // 30.
                  if (timeout <= 0) {
                     timeout = 10;
                  }

                  // Timed submissions also register a ResponseHandler; both forms send to the
                  // configured connect address and the core holder's port.
                  if (Dispatcher.getInstance()
                     .submitRequest(
                        SDKUrlConfig.getConnectAddress(), CoreHolder.getInstance().port, packet, timeout, new ResponseHandler()
                     )
                     == null) {
                     return -2;
                  }
               } else if (Dispatcher.getInstance().submitRequest(SDKUrlConfig.getConnectAddress(), CoreHolder.getInstance().port, packet) == null) {
                  return -2;
               }
            }

            return 0;
         }
      } else {
         return -1;
      }
   }

   /**
    * Only ever sets the channel online, never offline; if active, registered or
    * IntentResolver.isReady is false, the state stays as it is.
    */
   public final void tryConnect() {
      boolean active = PushGlobals.active;
      boolean registered = PushGlobals.registered;
      boolean ready = IntentResolver.isReady();
      if (active && registered && ready) {
         this.setOnline(true);
      }
   }
}

/*
 * Routes push-service traffic. Incoming packets are looked up by type in a static table of actions
 * that the singleton's constructor fills. Connection events arrive through the listener callback
 * and reset or tear down connection state. Command bundles from the app are matched to one of
 * twenty-three branches, most of which build a JSON request, record it in MessageDbStore and send
 * it through the core push manager. Most outgoing requests share one shape: a MessagePacket or
 * TextMessage with flags 128, the JSON as attachment, and a send key made of a fixed prefix plus
 * PushGlobals.clientId. Shared state lives in PushGlobals, PushConfig2 and SettingsStore, and
 * several branches are rate-limited by timestamps kept there.
 */
package com.igexin.push.core.receiver;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.d;
import android.support.v4.media.e;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import com.igexin.assist.sdk.AssistPushManager;
import com.igexin.log.LogUtil;
import com.igexin.log.user.LogRelayHandler;
import com.igexin.scheduler.BaseRequest;
import com.igexin.scheduler.TaskQueue;
import com.igexin.c.codec.Dispatcher;
import com.igexin.c.a.b.socket.SocketJob;
import com.igexin.c.a.b.socket.SocketManager;
import com.igexin.common.util.CompressUtils;
import com.igexin.push.config.ConfigChangeHandler;
import com.igexin.push.config.ConfigChangeHandler$3;
import com.igexin.push.config.ConfigChangeHandler$4;
import com.igexin.push.config.ConfigStore;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.connection.ConnectionMonitor;
import com.igexin.push.connection.ConnectionStatus;
import com.igexin.push.control.PushEventListener;
import com.igexin.push.control.PushManager2;
import com.igexin.push.core.ConnectConfig;
import com.igexin.push.core.ConnectionManager;
import com.igexin.push.core.IntentDispatcher;
import com.igexin.push.core.PushConstants;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.PushRestarter;
import com.igexin.push.core.ServiceManager;
import com.igexin.push.core.TaskScheduler;
import com.igexin.push.core.bean.ClientInfo;
import com.igexin.push.core.bean.StoredMessage;
import com.igexin.push.core.prefs.PrefsManager;
import com.igexin.push.core.a.feedback.FeedbackDispatcher;
import com.igexin.push.core.a.session.ConnectionStateAction;
import com.igexin.push.core.receiver.session.SessionAckAction;
import com.igexin.push.core.receiver.session.SessionCloseAction;
import com.igexin.push.core.receiver.session.SessionInitAction;
import com.igexin.push.core.receiver.session.SessionRetryAction;
import com.igexin.push.core.receiver.session.SessionTimeoutAction;
import com.igexin.push.core.storage.MessageDbStore;
import com.igexin.push.core.storage.MessageDbStore$3;
import com.igexin.push.core.storage.SettingsStore;
import com.igexin.push.core.storage.SettingsStore$27;
import com.igexin.push.core.storage.SettingsStore$28;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.push.codec.PacketCodec;
import com.igexin.push.protocol.event.ConnectEvent;
import com.igexin.push.protocol.event.DisconnectEvent;
import com.igexin.push.message.AckPacket;
import com.igexin.push.message.ClientInfoMessage;
import com.igexin.push.message.MessagePacket;
import com.igexin.push.message.Packet2;
import com.igexin.push.message.PingMessage;
import com.igexin.push.message.PingReplyMessage;
import com.igexin.push.message.ReplyMessage;
import com.igexin.push.message.SessionPacket;
import com.igexin.push.protocol.message.TextMessage;
import com.igexin.push.schedule.AbstractJob;
import com.igexin.push.schedule.NetworkStateTask;
import com.igexin.push.schedule.PeriodicTaskRunner;
import com.igexin.push.task.base.HeartbeatTask;
import com.igexin.push.task.base.NetworkMonitorTask;
import com.igexin.push.util.CryptoHelper;
import com.igexin.push.util.DeviceInfo2;
import com.igexin.push.util.FileStorage;
import com.igexin.push.util.IntentResolver;
import com.igexin.push.util.LabelUploader;
import com.igexin.push.util.PreferenceHelper;
import com.igexin.push.util.PushUtils;
import com.igexin.sdk.main.FeedbackImpl;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * Singleton with two roles. It is the packet-level action, through handle, and the
 * PushEventListener for connection events, through onEvent. Its static methods are entry points
 * fed with intents and bundles, and they work on PushGlobals rather than on instance fields.
 */
public class PushReceiver extends ActionBase implements PushEventListener {
   // Packet type to the action that handles it
   private static SparseArray<ActionBase> handlers;
   /**
    * Volatile so the double-checked locking in getInstance hands other threads a fully constructed
    * object and its handler table.
    */
   private static volatile PushReceiver instance;
   /**
    * Log tag passed to LogUtil.debug in reportDeviceInfo.
    */
   private static final String TAG = StringDecoder.decode("", "");

   public static String format(String value, String suffix) {
      return androidx.appcompat.view.a_2.a("", "", e.a(value), suffix);
   }

   /**
    * Handles a start intent. It logs first and returns on a null intent. It then disables
    * ConnectConfig and takes the launch extra, which is an empty string when the extra is missing.
    * It reconnects only while PushGlobals.running, and clientStarted ends true only in that case.
    * Last, it records the current service name in a compressed file, or removes that file when the
    * name is the default one.
    */
   public static void onStartIntent(Intent intent) {
      LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
      if (intent == null) {
         return;
      }
      ConnectConfig.CoreHolder.getInstance();
      ConnectConfig.setEnabled(false);
      PushGlobals.launchExtra = intent.hasExtra(StringDecoder.decode("", ""))
            ? intent.getStringExtra(StringDecoder.decode("", "")) : "";
      // Cleared before the running check, so the flag stays false whenever no connection is
      // running; onBindIntent never sets it.
      PushGlobals.clientStarted = false;
      if (PushGlobals.running) {
         ConnectionManager.getInstance().connect();
         PushGlobals.clientStarted = true;
      }
      // The storage step runs only when the service class is available and a data path is
      // configured; a null packageDataPath skips both writing and deleting.
      if (PreferenceHelper.isServiceClassAvailable(PushGlobals.context) && FileStorage.packageDataPath != null) {
         ServiceManager.getInstance();
         String serviceName = ServiceManager.getServiceName(PushGlobals.context);
         // A non-default service name is compressed and written to packageDataPath, and the method
         // returns. The write is skipped when compression yields null or the storage directory
         // cannot be prepared.
         if (!PushConstants.DEFAULT_SERVICE.equals(serviceName)) {
            byte[] compressed = CompressUtils.compress(serviceName.getBytes());
            if (compressed != null && FileStorage.prepareStorageDir()) {
               FileStorage.writeBytesToFile(compressed, FileStorage.packageDataPath);
            }
            return;
         }
         // With the default name the file is deleted. The log line runs only when
         // prepareStorageDir succeeds and File.delete returns true, so an absent file leaves no
         // log entry.
         if (FileStorage.prepareStorageDir() && new File(FileStorage.packageDataPath).delete()) {
            String deletedPath = FileStorage.packageDataPath;
            LogUtil.writeFileLog(d.a(new StringBuilder(StringDecoder.decode("", "")), FileStorage.packageDataPath,
                  "", ""), new Object[0]);
         }
      }
   }

   @Override
   public final boolean onEvent(Object event) {
      PushManager2 pushManager = ConnectConfig.CoreHolder.getInstance().pushManager;
      if (event instanceof Packet2 && pushManager != null) {
         PushManager2.addPacket((Packet2) event);
      } else if (event instanceof ConnectEvent) {
         LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
         ConnectionMonitor.getInstance().getStatus().reset();
         ConnectionStatus status = ConnectionMonitor.getInstance().getStatus();
         TaskScheduler.getInstance().schedule(TaskScheduler.Trigger.RECONNECT);
         status.markClosed();
         if (PushManager2.isDisabled()) {
            LogUtil.error(PushManager2.TAG, StringDecoder.decode("", ""));
            LogUtil.writeFileLog(d.a(new StringBuilder(), PushManager2.TAG, "", ""), new Object[0]);
         } else {
            LogUtil.writeFileLog(d.a(new StringBuilder(), PushManager2.TAG, "", ""), new Object[0]);
         }
         TaskQueue<BaseRequest> taskQueue = Dispatcher.getInstance().taskQueue;
         if (taskQueue != null) {
            taskQueue.removeType(SocketJob.class);
         }
         PushManager2.reset(false);
      } else if (event instanceof DisconnectEvent) {
         LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
         if (PushGlobals.running) {
            PushGlobals.running = false;
            LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
            ConnectionManager.getInstance().disconnect();
         }
         PacketCodec.lastSeq = -1;
         if (PushGlobals.stopped) {
            LogUtil.error(PushManager2.TAG, StringDecoder.decode("", ""));
            LogUtil.writeFileLog(d.a(new StringBuilder(), PushManager2.TAG, "", ""), new Object[0]);
            LogRelayHandler.getInstance().log(StringDecoder.decode("", ""));
         } else if (CryptoHelper.isInitialized()) {
            if (PushGlobals.autoAck) {
               PushManager2.sendMessage(StringDecoder.decode("", ""));
            } else {
               LogUtil.error(PushManager2.TAG, StringDecoder.decode("", ""));
               LogUtil.writeFileLog(d.a(new StringBuilder(), PushManager2.TAG, "", ""), new Object[0]);
            }
         } else {
            LogUtil.error(PushManager2.TAG, StringDecoder.decode("", ""));
            LogUtil.writeFileLog(d.a(new StringBuilder(), PushManager2.TAG, "", ""), new Object[0]);
         }
      }
      return false;
   }

   /**
    * Fills the static handler table with seven actions keyed by packet type: 0, 5, 37, 9, 20, 26
    * and 97. The table is static but built here, so handle can use it once the singleton exists.
    * getInstance creates the object once, so the table is built once.
    */
   private PushReceiver() {
      (handlers = new SparseArray<>()).put(0, new SessionInitAction());
      handlers.put(5, new SessionAckAction());
      handlers.put(37, new SessionCloseAction());
      handlers.put(9, new ConnectionStateAction());
      handlers.put(20, new SessionTimeoutAction());
      handlers.put(26, new FeedbackDispatcher());
      handlers.put(97, new SessionRetryAction());
   }

   /**
    * Returns whatever ServiceManager reports as the service class for the given context.
    */
   public static Class getServiceClass(Context context) {
      return ServiceManager.getInstance().getServiceClassFor(context);
   }

   /**
    * Entry point for command bundles. It first makes sure the restarter is running, then reads the
    * command name and maps it to an index in two steps. A switch on hashCode is followed by an
    * equals check, so a string that only shares a hash keeps index -1 and falls to the default
    * return. A null or empty command returns before the switch. Every branch returns except index
    * 19, which leaves the switch and reaches the token code after the try block.
    */
   public static void handleCommand(Bundle bundle) {
      Throwable failure;
      try {
         PushRestarter.ensureStarted();
         String command = bundle.getString(StringDecoder.decode("", ""));
         LogUtil.writeFileLog(StringDecoder.decode("", "").concat(String.valueOf(command)), new Object[0]);
         if (TextUtils.isEmpty(command)) {
            return;
         }
         // Maps the command key to a branch index
         int commandIndex = -1;
         switch (command.hashCode()) {
            case -1710807787:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 18;
               }
               break;
            case -1673882831:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 11;
               }
               break;
            case -1411528570:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 16;
               }
               break;
            case -1166665294:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 17;
               }
               break;
            case -1092138459:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 12;
               }
               break;
            case -957964269:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 7;
               }
               break;
            case -908867308:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 10;
               }
               break;
            case -905799720:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 0;
               }
               break;
            case -889524838:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 8;
               }
               break;
            case -850755092:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 6;
               }
               break;
            case -479268212:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 14;
               }
               break;
            case -344351336:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 9;
               }
               break;
            case -159289499:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 13;
               }
               break;
            case -101965284:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 21;
               }
               break;
            case -12797509:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 20;
               }
               break;
            case 329771905:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 19;
               }
               break;
            case 495464132:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 1;
               }
               break;
            case 539767084:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 4;
               }
               break;
            case 556182983:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 15;
               }
               break;
            case 691453791:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 2;
               }
               break;
            case 999002527:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 3;
               }
               break;
            case 1809534414:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 22;
               }
               break;
            case 1841202202:
               if (command.equals(StringDecoder.decode("", ""))) {
                  commandIndex = 5;
               }
               break;
            default:
               break;
         }
         switch (commandIndex) {
            case 0:
               // Command index 0 sends a transmit request, only when PushConfig2 enables it.
               // Without a client ID nothing is stored or sent, and the target is told of the
               // failure through dispatchTransmit.
               if (PushConfig2.enableTransmit) {
                  String payload = bundle.getString(StringDecoder.decode("", ""));
                  String target = bundle.getString(StringDecoder.decode("", ""));
                  if (TextUtils.isEmpty(PushGlobals.clientId)) {
                     LogRelayHandler.getInstance()
                           .log(new StringBuilder(StringDecoder.decode("", "")).append(payload)
                           .append(StringDecoder.decode("", ""))
                           .toString());
                     ConnectionManager.getInstance().dispatchTransmit(target, StringDecoder.decode("", ""));
                     return;
                  }
                  // The payload is URL-encoded into the JSON. A copy with matches of a fixed
                  // pattern replaced by spaces is kept in PushGlobals.lastContent. A null payload
                  // makes the encode fail inside the inner catch, and replaceAll then throws, so
                  // the outer catch logs it and nothing is stored or sent.
                  try {
                     long timestamp = System.currentTimeMillis();
                     JSONObject json = new JSONObject();
                     try {
                        json.put(StringDecoder.decode("", ""),
                              StringDecoder.decode("", ""));
                        json.put(StringDecoder.decode("", ""), String.valueOf(timestamp));
                        json.put(StringDecoder.decode("", ""), PushGlobals.clientId);
                        json.put(StringDecoder.decode("", ""), PushGlobals.appId);
                        json.put(StringDecoder.decode("", ""),
                              URLEncoder.encode(payload, StringDecoder.decode("", "")));
                        json.put(StringDecoder.decode("", ""), target);
                     } catch (Exception ex) {
                        LogUtil.logThrowable(ex);
                     }
                     PushGlobals.lastContent = payload.replaceAll(StringDecoder.decode("", ""), " ");
                     String message = json.toString();
                     // The record is stored with type code 2, and its last value is the current
                     // time while connected and 0 otherwise.
                     long sendTime = PushGlobals.running ? timestamp : 0L;
                     MessageDbStore.getInstance().addMessage(new StoredMessage(timestamp, message, (byte) 2, sendTime));
                     // Sent as a TextMessage with flags 128 and the JSON as attachment, to a key
                     // made of a fixed prefix and the client ID. The false argument matches the
                     // other JSON senders here; only sendHeartbeat passes true.
                     MessagePacket packet = new TextMessage();
                     packet.flags = 128;
                     packet.content = StringDecoder.decode("", "");
                     packet.attachment = message;
                     ConnectConfig.CoreHolder.getInstance().pushManager
                           .sendPacket(new StringBuilder(StringDecoder.decode("", "")).append(PushGlobals.clientId).toString(),
                           packet, false);
                     LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                     return;
                  } catch (Exception ex) {
                     LogUtil.logThrowable(ex);
                  }
               }
               return;
            case 1:
               // Command index 1 sets a silent time window. Both hour values default to 0 when
               // absent and are applied to PushRestarter and to AssistPushManager, so the two stay
               // in step. Nothing happens when the feature is off.
               if (PushConfig2.enableSilentTime) {
                  int fromHour = bundle.getInt(StringDecoder.decode("", ""), 0);
                  int duration = bundle.getInt(StringDecoder.decode("", ""), 0);
                  PushGlobals.context.getPackageName();
                  PushRestarter.setSilentWindow(fromHour, duration);
                  AssistPushManager.getInstance().setSilentTime(PushGlobals.context, fromHour, duration);
                  return;
               }
               return;
            case 2:
               {
                  // Command index 2 sends feedback that carries binary data. Only a null client ID
                  // blocks it, so an empty one passes, and the request is stored with type code 6
                  // before sending. The bytes travel twice: as Base64 text in the JSON and raw in
                  // attachmentBytes. A null byte array makes Base64.encodeToString throw, and the
                  // Throwable catch logs it, so nothing is stored or sent.
                  boolean feedbackEnabled = PushConfig2.enableFeedback;
                  LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                  if (PushConfig2.enableFeedback) {
                     String sourceId = bundle.getString(StringDecoder.decode("", ""));
                     byte[] data = bundle.getByteArray(StringDecoder.decode("", ""));
                     LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", "")).append(sourceId)
                           .append(StringDecoder.decode("", "")).toString(),
                           new Object[0]);
                     if (PushGlobals.clientId != null) {
                        JSONObject json = new JSONObject();
                        long timestamp = System.currentTimeMillis();
                        try {
                           json.put(StringDecoder.decode("", ""),
                                 StringDecoder.decode("", ""));
                           json.put(StringDecoder.decode("", ""), String.valueOf(timestamp));
                           json.put(StringDecoder.decode("", ""), PushGlobals.clientId);
                           json.put(StringDecoder.decode("", ""), PushGlobals.appId);
                           json.put(StringDecoder.decode("", ""), sourceId);
                           json.put(StringDecoder.decode("", ""),
                                 Base64.encodeToString(data, 0));
                           String message = json.toString();
                           MessageDbStore.getInstance()
                                 .addMessage(new StoredMessage(timestamp, message, (byte) 6, timestamp));
                           MessagePacket packet = new MessagePacket();
                           packet.flags = 128;
                           // The millisecond timestamp is cast to int, which keeps only its low 32
                           // bits. For example, 4,294,967,296 + 5 becomes 5, so these packet IDs
                           // come round again about every 49.7 days.
                           packet.packetId = (int) timestamp;
                           String clientId = packet.content = PushGlobals.clientId;
                           packet.attachment = message;
                           packet.attachmentBytes = data;
                           packet.tag = clientId;
                           ConnectConfig.CoreHolder.getInstance().pushManager
                                 .sendPacket(new StringBuilder(StringDecoder.decode("", "")).append(PushGlobals.clientId)
                                 .toString(), packet, false);
                           // When the source ID starts with a fixed prefix, the whole JSON is also
                           // written to the file log.
                           if (sourceId != null && sourceId.startsWith(StringDecoder.decode("", ""))) {
                              LogUtil.writeFileLog(StringDecoder.decode("", "").concat(String.valueOf(message)),
                                    new Object[0]);
                           }
                           return;
                        } catch (Throwable ex) {
                           LogUtil.logThrowable(ex);
                           return;
                        }
                     }
                     return;
                  }
                  return;
               }
            case 3:
               // Command index 3 sets the heartbeat interval: the value goes into PushConfig2 and
               // a ConfigChangeHandler job is queued. While connected, a heartbeat is sent at
               // once, but at most once per 5000 ms. With lastSyncTime at 10,000, a call at 14,000
               // sends nothing, while one at 15,001 sends and moves lastSyncTime.
               if (PushConfig2.enableHeartbeatInterval) {
                  int interval = bundle.getInt(StringDecoder.decode("", ""), 0);
                  PushGlobals.context.getPackageName();
                  PushConfig2.heartbeatInterval = interval;
                  ConfigChangeHandler configHandler = ConfigChangeHandler.getInstance();
                  Dispatcher.getInstance().submit(new ConfigChangeHandler$3(configHandler), false, true);
                  if (PushGlobals.running) {
                     System.currentTimeMillis();
                     LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                     if (System.currentTimeMillis() - PushGlobals.lastSyncTime > 5000L) {
                        PushGlobals.lastSyncTime = System.currentTimeMillis();
                        // Called only so the singleton, and with it the handler table, exists; the
                        // result is discarded and sendHeartbeat is static.
                        getInstance();
                        sendHeartbeat();
                     }
                  }
                  return;
               }
               return;
            case 4:
               // Command index 4 sets the session interval. It follows the same flow as the
               // heartbeat interval, with its own ConfigChangeHandler job and no immediate send.
               if (PushConfig2.enableSessionInterval) {
                  int interval = bundle.getInt(StringDecoder.decode("", ""), 0);
                  PushGlobals.context.getPackageName();
                  PushConfig2.sessionInterval = interval;
                  ConfigChangeHandler configHandler = ConfigChangeHandler.getInstance();
                  Dispatcher.getInstance().submit(new ConfigChangeHandler$4(configHandler), false, true);
                  return;
               }
               return;
            case 5:
               {
                  boolean limitedEnabled = PushConfig2.enableFeedbackLimited;
                  int feedbackCount = PushGlobals.feedbackCount;
                  // Command index 5 reports an action, capped by a process-wide counter. The check
                  // passes while feedbackCount is at most 200, so counting from 0, up to 201
                  // reports go out. Each task, message and action triple is reported once: the
                  // joined key is kept in feedbackTimes with its send time, and a key already
                  // there is dropped without counting. Null parts join as the text "null".
                  if (PushConfig2.enableFeedbackLimited && PushGlobals.feedbackCount <= 200) {
                     String taskId = bundle.getString(StringDecoder.decode("", ""));
                     String messageId = bundle.getString(StringDecoder.decode("", ""));
                     String actionId = bundle.getString(StringDecoder.decode("", ""));
                     String feedbackKey = taskId + StringDecoder.decode("", "") + messageId
                           + StringDecoder.decode("", "") + actionId;
                     if (PushGlobals.feedbackTimes.get(feedbackKey) == null) {
                        long timestamp = System.currentTimeMillis();
                        PushTaskBean bean = new PushTaskBean();
                        bean.setTaskId(taskId);
                        bean.setMessageId(messageId);
                        bean.setAppid(PushGlobals.appId);
                        FeedbackImpl.getInstance().feedbackMessageAction(bean, actionId);
                        PushGlobals.feedbackCount++;
                        PushGlobals.feedbackTimes.put(feedbackKey, timestamp);
                     }
                     return;
                  }
                  return;
               }
            case 6:
               {
                  // Command index 6 turns push off. The persisted flag and the in-memory flags are
                  // cleared and the push manager is stopped only when a context exists.
                  // AssistPushManager.turnOffPush is called either way.
                  ConnectConfig core = ConnectConfig.CoreHolder.getInstance();
                  if (PushGlobals.context != null) {
                     PrefsManager.getInstance().put(StringDecoder.decode("", ""), Boolean.FALSE);
                     PushGlobals.pushTurnedOn = false;
                     PushGlobals.clientStarted = false;
                     core.pushManager.stop();
                  }
                  AssistPushManager.getInstance().turnOffPush(PushGlobals.context);
                  return;
               }
            case 7:
               {
                  // Command index 7 is a restart request with a failure callback. Without a client
                  // ID the requester is told at once. Calls within 1000 ms of the last counted one
                  // are only logged, with no callback. When today's date string differs from
                  // lastCountDate, the stored date and count are reset first. At most 100 restarts
                  // then pass per day: at dailyCount 99 the call goes through and stores 100, and
                  // the next is refused through notifyFailure.
                  String target = bundle.getString(StringDecoder.decode("", ""));
                  String requestId = bundle.getString(StringDecoder.decode("", ""));
                  LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                  if (TextUtils.isEmpty(PushGlobals.clientId)) {
                     LogRelayHandler.getInstance()
                           .log(new StringBuilder(StringDecoder.decode("", ""))
                           .append(target)
                           .append(StringDecoder.decode("", ""))
                           .toString());
                     ConnectionManager.getInstance().notifyFailure(requestId, StringDecoder.decode("", ""));
                     return;
                  }
                  long timestamp = System.currentTimeMillis();
                  if (timestamp - PushGlobals.lastCountTime > 1000L) {
                     String today = new SimpleDateFormat(StringDecoder.decode("", ""),
                           Locale.getDefault()).format(new Date(timestamp));
                     if (!today.equals(PushGlobals.lastCountDate)) {
                        SettingsStore.getInstance().setDailyDate(today);
                        SettingsStore.getInstance().setDailyCount(0);
                     }
                     int dailyCount = PushGlobals.dailyCount;
                     LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", ""))
                           .append(PushGlobals.dailyCount).toString(), new Object[0]);
                     if (PushGlobals.dailyCount < 100) {
                        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                        // lastCountTime advances only on a counted restart, so refused or
                        // throttled calls do not extend the 1000 ms window.
                        PushGlobals.lastCountTime = timestamp;
                        SettingsStore.getInstance().setDailyCount(PushGlobals.dailyCount + 1);
                        PushRestarter.restartWithTarget(target, requestId, false, true);
                        return;
                     }
                     LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                     LogRelayHandler.getInstance()
                           .log(new StringBuilder(StringDecoder.decode("", ""))
                           .append(target)
                           .append(StringDecoder.decode("", "")).toString());
                     ConnectionManager.getInstance().notifyFailure(requestId, StringDecoder.decode("", ""));
                     return;
                  }
                  LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                  return;
               }
            case 8:
               {
                  // Command index 8 uses the same gate as index 7: the client ID check, the 1000
                  // ms throttle, the daily reset and the cap of 100. Refusals go through
                  // notifyError instead. The restart passes true plus the forceStart flag read
                  // from the bundle, which is false when absent.
                  String target = bundle.getString(StringDecoder.decode("", ""));
                  String requestId = bundle.getString(StringDecoder.decode("", ""));
                  boolean forceStart = bundle.getBoolean(StringDecoder.decode("", ""));
                  LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                  if (TextUtils.isEmpty(PushGlobals.clientId)) {
                     LogRelayHandler.getInstance()
                           .log(new StringBuilder(StringDecoder.decode("", ""))
                           .append(target)
                           .append(StringDecoder.decode("", ""))
                           .toString());
                     ConnectionManager.getInstance().notifyError(requestId, StringDecoder.decode("", ""));
                     return;
                  }
                  if (!forceStart || !TextUtils.isEmpty(PushGlobals.clientId)) {
                     long timestamp = System.currentTimeMillis();
                     if (timestamp - PushGlobals.lastCountTime > 1000L) {
                        String today = new SimpleDateFormat(StringDecoder.decode("", ""),
                              Locale.getDefault()).format(new Date(timestamp));
                        if (!today.equals(PushGlobals.lastCountDate)) {
                           SettingsStore.getInstance().setDailyDate(today);
                           SettingsStore.getInstance().setDailyCount(0);
                        }
                        if (PushGlobals.dailyCount < 100) {
                           LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                           PushGlobals.lastCountTime = timestamp;
                           SettingsStore.getInstance().setDailyCount(PushGlobals.dailyCount + 1);
                           PushRestarter.restartWithTarget(target, requestId, true, forceStart);
                           return;
                        }
                        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                        LogRelayHandler.getInstance()
                              .log(new StringBuilder(StringDecoder.decode("", ""))
                              .append(target)
                              .append(StringDecoder.decode("", "")).toString());
                        ConnectionManager.getInstance().notifyError(requestId, StringDecoder.decode("", ""));
                        return;
                     }
                     LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                  }
                  return;
               }
            case 9:
               {
                  // Command index 9 reports a click from a link. The URI must have a host and a
                  // message-ID query value, the feature flag must be on, and IntentResolver must
                  // accept the host; failing any of these only logs. A parse failure is caught and
                  // logged with the exception text. An empty or missing link does nothing.
                  String link = bundle.getString(StringDecoder.decode("", ""));
                  boolean actionEnabled = PushConfig2.enableFeedbackAction;
                  if (!TextUtils.isEmpty(link)) {
                     try {
                        Uri uri = Uri.parse(link);
                        String host = uri.getHost();
                        String messageId = uri.getQueryParameter(StringDecoder.decode("", ""));
                        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(messageId)) {
                           if (!PushConfig2.enableFeedbackAction) {
                              LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                              return;
                           }
                           if (!IntentResolver.isAllowedHost(host)) {
                              LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                              return;
                           }
                           LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                           // Reported with a fixed task ID and action, so only the message ID and
                           // app ID come from the request.
                           PushTaskBean bean = new PushTaskBean();
                           bean.setTaskId(StringDecoder.decode("", ""));
                           bean.setMessageId(messageId);
                           bean.setAppid(PushGlobals.appId);
                           FeedbackImpl.getInstance()
                                 .feedbackMessageAction(bean, StringDecoder.decode("", ""));
                           return;
                        }
                        LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", "")).append(link)
                              .append(StringDecoder.decode("", "")).toString(),
                              new Object[0]);
                        return;
                     } catch (Exception ex) {
                        LogUtil.logThrowable(ex);
                        LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", ""))
                              .append(ex.toString()).toString(), new Object[0]);
                        return;
                     }
                  }
                  return;
               }
            case 10:
               {
                  // Command indexes 10, 11 and 12 each pass the bundle's count, 0 when absent,
                  // with true to one of three PushUtils count paths. Index 13 chooses among those
                  // same three paths by device brand.
                  PushUtils.sendCountBroadcast(bundle.getInt(StringDecoder.decode("", "")), true);
                  return;
               }
            case 11:
               {
                  PushUtils.updateCountProvider(bundle.getInt(StringDecoder.decode("", "")), true);
                  return;
               }
            case 12:
               {
                  PushUtils.sendCountIntent(bundle.getInt(StringDecoder.decode("", "")), true);
                  return;
               }
            case 13:
               {
                  // Brand matching ignores case. Either of the first two brands uses the broadcast
                  // path, a third uses the intent path, a fourth uses the provider path, and any
                  // other brand does nothing.
                  if (!DeviceInfo2.getBrand().equalsIgnoreCase(StringDecoder.decode("", ""))
                        && !DeviceInfo2.getBrand().equalsIgnoreCase(StringDecoder.decode("", ""))) {
                     if (DeviceInfo2.getBrand().equalsIgnoreCase(StringDecoder.decode("", ""))) {
                        PushUtils.sendCountIntent(bundle.getInt(StringDecoder.decode("", "")), true);
                        return;
                     }
                     if (DeviceInfo2.getBrand().equalsIgnoreCase(StringDecoder.decode("", ""))) {
                        PushUtils.updateCountProvider(bundle.getInt(StringDecoder.decode("", "")), true);
                        return;
                     }
                     return;
                  }
                  PushUtils.sendCountBroadcast(bundle.getInt(StringDecoder.decode("", "")), true);
                  return;
               }
            case 14:
            case 15:
               // Command indexes 14 and 15 share one action and only refresh the global state.
               PushGlobals.refreshState();
               return;
            case 16:
               {
                  // Command index 16 updates the alias. Missing keys become empty strings, because
                  // Bundle.getString with a default returns the default for an absent or null
                  // value. The pair is kept in PushGlobals and persisted by a SettingsStore job
                  // submitted to the dispatcher.
                  PushGlobals.aliasName = bundle.getString(StringDecoder.decode("", ""), "");
                  PushGlobals.aliasValue = bundle.getString(StringDecoder.decode("", ""), "");
                  SettingsStore settings = SettingsStore.getInstance();
                  String aliasName = PushGlobals.aliasName;
                  String aliasValue = PushGlobals.aliasValue;
                  Dispatcher.getInstance().submit(new SettingsStore$27(settings, aliasName, aliasValue), false, true);
                  LogRelayHandler.getInstance()
                        .log(StringDecoder.decode("", ""));
                  return;
               }
            case 17:
               {
                  // Command index 17 asks for the IP and needs a client ID. If the last query is
                  // younger than timeoutSeconds and an IP is cached, the cached one goes to the
                  // target with no request. With timeoutSeconds at 60, a call 59,000 ms after the
                  // last query reuses lastIp, while one at 61,000 sends anew. Otherwise the
                  // request is stored with type code 11 and sent.
                  String target = bundle.getString(StringDecoder.decode("", ""));
                  if (!TextUtils.isEmpty(PushGlobals.clientId)) {
                     if (System.currentTimeMillis() - PushGlobals.lastCheckTime < PushConfig2.timeoutSeconds * 1000L
                           && PushGlobals.lastIp != null) {
                        LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", ""))
                              .append(PushGlobals.lastIp).toString(), new Object[0]);
                        ConnectionManager.getInstance().sendWithTarget(target, StringDecoder.decode("", ""), PushGlobals.lastIp);
                        return;
                     }
                     try {
                        long timestamp = System.currentTimeMillis();
                        JSONObject json = new JSONObject();
                        try {
                           json.put(StringDecoder.decode("", ""),
                                 StringDecoder.decode("", ""));
                           json.put(StringDecoder.decode("", ""), String.valueOf(timestamp));
                           json.put(StringDecoder.decode("", ""), PushGlobals.clientId);
                           json.put(StringDecoder.decode("", ""), PushGlobals.appId);
                           json.put(StringDecoder.decode("", ""), target);
                        } catch (Exception ex) {
                           LogUtil.logThrowable(ex);
                        }
                        String message = json.toString();
                        MessageDbStore.getInstance()
                              .addMessage(new StoredMessage(timestamp, message, (byte) 11, timestamp));
                        MessagePacket packet = new TextMessage();
                        packet.flags = 128;
                        packet.content = StringDecoder.decode("", "");
                        packet.attachment = message;
                        ConnectConfig.CoreHolder.getInstance().pushManager
                              .sendPacket(new StringBuilder(StringDecoder.decode("", "")).append(PushGlobals.clientId)
                              .toString(), packet, false);
                        SettingsStore settings = SettingsStore.getInstance();
                        // lastCheckTime moves to this send and is persisted by a queued
                        // SettingsStore job. The inequality check avoids queuing a write when the
                        // value has not changed.
                        if (PushGlobals.lastCheckTime != timestamp) {
                           PushGlobals.lastCheckTime = timestamp;
                           Dispatcher.getInstance().submit(new SettingsStore$28(settings), false, true);
                        }
                        LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
                        return;
                     } catch (Exception ex) {
                        LogUtil.logThrowable(ex);
                        return;
                     }
                  }
                  return;
               }
            case 18:
               // Command index 18 only disconnects.
               ConnectionManager.getInstance().disconnect();
               return;
            case 19:
               // Command index 19 is the only branch that leaves the switch without returning.
               // Control passes the end of the try block and reaches the token handling below.
               break;
            case 20:
               // Command index 20 saves two switches separately, each true when its key is
               // missing, then refreshes the global state.
               ConfigStore.saveSwitches(bundle.getBoolean(StringDecoder.decode("", ""), true),
                     bundle.getBoolean(StringDecoder.decode("", ""), true));
               PushGlobals.refreshState();
               LogRelayHandler.getInstance()
                     .log(StringDecoder.decode("", ""));
               return;
            case 21:
               {
                  boolean enabled = bundle.getBoolean(StringDecoder.decode("", ""), true);
                  // Command index 21 reads one boolean, true when missing, and sets both switches
                  // to that same value.
                  ConfigStore.saveSwitches(enabled, enabled);
                  PushGlobals.refreshState();
                  LogRelayHandler.getInstance()
                        .log(StringDecoder.decode("", ""));
                  return;
               }
            case 22:
               {
                  // Command index 22 uploads labels and needs a client ID. Without one the caller
                  // is told through sendError and nothing is uploaded. The label string goes
                  // unchanged to LabelUploader together with the app key and token.
                  if (TextUtils.isEmpty(PushGlobals.clientId)) {
                     LogRelayHandler.getInstance()
                           .log(StringDecoder.decode("", ""));
                     ConnectionManager.getInstance().sendError(StringDecoder.decode("", ""));
                     return;
                  }
                  String labels = bundle.getString(StringDecoder.decode("", ""));
                  LabelUploader.uploadLabelsWithCache(PushGlobals.context, PushGlobals.appKey, PushGlobals.appToken, labels);
                  return;
               }
            default:
               return;
         }
      } catch (Throwable error) {
         failure = error;
         LogUtil.logThrowable(failure);
         return;
      }
      // Reached only from command index 19. The token, empty when absent, is saved when it is
      // non-empty, push is enabled and it differs from the current token. If the service is also
      // connected, device info is reported again. The token is logged in every case.
      try {
         String token = bundle.getString(StringDecoder.decode("", ""), "");
         if (!TextUtils.isEmpty(token) && PushGlobals.isEnabled() && !token.equals(PushGlobals.currentToken)) {
            SettingsStore.getInstance().saveToken(token);
            if (PushGlobals.running) {
               LogUtil.debug(StringDecoder.decode("", ""),
                     StringDecoder.decode("", ""));
               getInstance().reportDeviceInfo();
            }
         }
         LogRelayHandler.getInstance()
               .log(StringDecoder.decode("", "")
               .concat(String.valueOf(token)));
         return;
      } catch (Throwable error) {
         try {
            LogUtil.logThrowable(error);
            return;
         } catch (Throwable nested) {
            failure = nested;
         }
      }
      LogUtil.logThrowable(failure);
   }

   /**
    * Sends a two-field JSON that names the task ID, as a TextMessage with flags 128. Unlike the
    * command branches, it writes nothing to MessageDbStore.
    */
   public static void sendFeedback(String taskId) {
      JSONObject json = new JSONObject();
      try {
         json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
         json.put(StringDecoder.decode("", ""), taskId);
      } catch (JSONException ex) {
         LogUtil.logThrowable(ex);
      }
      String message = json.toString();
      MessagePacket packet = new TextMessage();
      packet.flags = 128;
      packet.packetId = (int) System.currentTimeMillis();
      packet.content = StringDecoder.decode("", "");
      packet.attachment = message;
      packet.tag = PushGlobals.clientId;
      ConnectConfig.CoreHolder.getInstance().pushManager.sendPacket(new StringBuilder(StringDecoder.decode("", "")).append(PushGlobals.clientId).toString(), packet, false);
   }

   /**
    * Passes the four strings unchanged to ConnectionManager.dispatch.
    */
   @TargetApi(12)
   private static void dispatchToService(String first, String second, String third, String fourth) {
      ConnectionManager.getInstance().dispatch(first, second, third, fourth);
   }

   /**
    * Returns IntentDispatcher's result for the three strings; executeTask below is the
    * JSON-and-bean form of the same dispatcher.
    */
   public static boolean execute(String first, String second, String third) {
      return IntentDispatcher.getInstance().dispatch(first, second, third);
   }

   private static boolean executeTask(JSONObject json, PushTaskBean bean) {
      return IntentDispatcher.getInstance().dispatch(json, bean);
   }

   /**
    * Acts only when the intent carries the flag extra and the flag is true. Then ConnectConfig is
    * enabled, the launch extra is refreshed (empty when missing) and, while running, the
    * connection is started again. A false flag only logs. This is the opposite of onStartIntent,
    * which disables ConnectConfig and also handles the service-name file.
    */
   public static void onBindIntent(Intent intent) {
      if (intent != null && intent.hasExtra(StringDecoder.decode("", ""))) {
         boolean enabled = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
         LogUtil.writeFileLog(StringDecoder.decode("", "").concat(String.valueOf(enabled)), new Object[0]);
         if (!enabled) {
            return;
         }
         ConnectConfig.CoreHolder.getInstance();
         ConnectConfig.setEnabled(true);
         PushGlobals.launchExtra = intent.hasExtra(StringDecoder.decode("", ""))
               ? intent.getStringExtra(StringDecoder.decode("", "")) : "";
         if (PushGlobals.running) {
            ConnectionManager.getInstance().connect();
         }
      }
   }

   /**
    * While connected, a heartbeat is sent instead of scheduling anything. Otherwise, any nonzero
    * retryDelay up to 1500 ms, negatives included, suppresses a new schedule. For example, a
    * retryDelay of 1200 returns, while 0 or 3000 schedules the network monitor task.
    */
   public static void scheduleRetry(String reason) {
      LogUtil.writeFileLog(StringDecoder.decode("", "")
            .concat(String.valueOf(reason)), new Object[0]);
      if (PushGlobals.running) {
         LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
         getInstance();
         sendHeartbeat();
         return;
      }
      long retryDelay = PushGlobals.retryDelay;
      if (retryDelay <= 1500L && retryDelay != 0L) {
         LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", ""))
               .append(PushGlobals.retryDelay).toString(), new Object[0]);
         return;
      }
      // Math.random is in [0, 1), so the delay runs from 1000 to 1099 ms. For example, 0.999 gives
      // 1099.9, which the cast truncates to 1099.
      int randomDelay = (int) (Math.random() * 100.0 + 1000.0);
      long currentDelay = PushGlobals.retryDelay;
      LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", ""))
            .append(PushGlobals.retryDelay).append(StringDecoder.decode("", "")).append(randomDelay)
            .toString(), new Object[0]);
      NetworkMonitorTask.getInstance().scheduleWithDelay(reason, randomDelay);
   }

   /**
    * Compares the intent action with five fixed strings in order and runs at most one branch.
    * Unmatched actions, null intents and null actions do nothing, and any Throwable is logged.
    */
   private static void handleAction(Intent intent) {
      if (intent != null && intent.getAction() != null) {
         try {
            String action = intent.getAction();
            if (StringDecoder.decode("", "").equals(action)) {
               stopService();
               return;
            }
            if (StringDecoder.decode("", "").equals(action)) {
               IntentDispatcher.getInstance().dispatch(intent);
               return;
            }
            // The third action refreshes network state unless bootMode is 0. The fourth sets
            // networkType to 1, forces periodic work and, on API 26 or later, also schedules a
            // retry. The fifth only sets networkType to 0.
            if (StringDecoder.decode("", "").equals(action)) {
               if (PushConfig2.bootMode != 0) {
                  NetworkStateTask.getInstance().refreshState();
                  return;
               }
            } else if (StringDecoder.decode("", "").equals(action)) {
               PushGlobals.networkType = 1;
               PeriodicTaskRunner.getInstance().runIfDue(true);
               if (Build.VERSION.SDK_INT >= 26) {
                  scheduleRetry(StringDecoder.decode("", ""));
                  return;
               }
            } else if (StringDecoder.decode("", "").equals(action)) {
               PushGlobals.networkType = 0;
            }
            return;
         } catch (Throwable error) {
            LogUtil.logThrowable(error);
            return;
         }
      }
   }

   /**
    * Double-checked locking: the unsynchronized read keeps the common path cheap. The second check
    * under the class lock stops two threads from both running the constructor and rebuilding the
    * static handler table.
    */
   public static PushReceiver getInstance() {
      if (instance == null) {
         synchronized (PushReceiver.class) {
            if (instance == null) {
               instance = new PushReceiver();
            }
         }
      }
      return instance;
   }

   /**
    * Forces a periodic run right after PushManager2.activate; handleAction makes the same
    * runIfDue(true) call when networkType becomes 1.
    */
   public static void stopService() {
      ConnectConfig.CoreHolder.getInstance();
      PushManager2.activate();
      LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
      PeriodicTaskRunner.getInstance().runIfDue(true);
   }

   /**
    * Sends a PingMessage with true as the third argument, unlike the false used by every JSON
    * sender in this class, and returns sendPacket's int result. With a null client ID the key ends
    * in the text "null", which is what StringBuilder.append does with null.
    */
   public static int sendHeartbeat() {
      LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
      return ConnectConfig.CoreHolder.getInstance().pushManager
            .sendPacket(new StringBuilder(StringDecoder.decode("", "")).append(PushGlobals.clientId).toString(),
            new PingMessage(), true);
   }

   /**
    * Resends at most one stored message per call: the first one that is under its retry limit and
    * was last sent at least 20,000 ms ago. A message is skipped once retryCount reaches maxRetries
    * - 1; with maxRetries at 3, counts 0 and 1 are resent and 2 is skipped. A message sent at
    * 100,000 is due again at 120,000. Any Throwable, including unparsable stored JSON, is logged
    * and ends the pass.
    */
   public static void resendCachedMessages() {
      try {
         for (StoredMessage message : MessageDbStore.getInstance().messages) {
            if (message.retryCount >= PushConfig2.maxRetries - 1) {
               LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", ""))
                     .append(message.retryCount).append(StringDecoder.decode("", ""))
                     .append(message.id).toString(), new Object[0]);
               continue;
            }
            if (message.lastSentTime + 20000L <= System.currentTimeMillis()) {
               long timestamp = System.currentTimeMillis();
               String content = message.content;
               JSONObject json = new JSONObject(content);
               MessagePacket packet = new MessagePacket();
               packet.flags = 128;
               packet.packetId = (int) timestamp;
               packet.content = StringDecoder.decode("", "");
               // When the stored JSON has the byte field, it is Base64-decoded into
               // attachmentBytes, so the raw bytes travel with the packet as they do in command
               // index 2.
               if (json.has(StringDecoder.decode("", ""))) {
                  packet.attachmentBytes = Base64.decode(json.optString(StringDecoder.decode("", "")).getBytes(),
                        0);
                  json.remove(StringDecoder.decode("", ""));
               }
               packet.attachment = message.content;
               packet.tag = PushGlobals.clientId;
               LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", "")).append(message.content)
                     .toString(), new Object[0]);
               MessageDbStore store = MessageDbStore.getInstance();
               long id = message.id;
               long sentTime = System.currentTimeMillis();
               // The retry count and send time are raised on the cached record found by ID and
               // written back by a queued MessageDbStore job before sending. If the ID is not
               // found, the message is still sent but nothing is counted.
               StoredMessage stored = store.findMessage(id);
               if (stored != null) {
                  stored.lastSentTime = sentTime;
                  stored.retryCount++;
                  Dispatcher.getInstance().submit(new MessageDbStore$3(store, MessageDbStore.toValues(stored), id), true, true);
               }
               ConnectConfig.CoreHolder.getInstance().pushManager
                     .sendPacket(new StringBuilder(StringDecoder.decode("", "")).append(PushGlobals.clientId).toString(), packet,
                     false);
               return;
            }
         }
         return;
      } catch (Throwable error) {
         LogUtil.logThrowable(error);
         return;
      }
   }

   /**
    * Sends a JSON that holds only a type and the current time. Unlike most requests here, it
    * writes nothing to MessageDbStore.
    */
   public static void sendPing() {
      long timestamp = System.currentTimeMillis();
      JSONObject json = new JSONObject();
      try {
         json.put(StringDecoder.decode("", ""),
               StringDecoder.decode("", ""));
         json.put(StringDecoder.decode("", ""), String.valueOf(timestamp));
      } catch (JSONException ex) {
         LogUtil.logThrowable(ex);
      }
      String message = json.toString();
      MessagePacket packet = new MessagePacket();
      packet.flags = 128;
      packet.packetId = (int) timestamp;
      packet.content = StringDecoder.decode("", "");
      packet.attachment = message;
      packet.tag = PushGlobals.clientId;
      ConnectConfig.CoreHolder.getInstance().pushManager.sendPacket(new StringBuilder(StringDecoder.decode("", "")).append(PushGlobals.clientId).toString(), packet, false);
      LogUtil.writeFileLog(StringDecoder.decode("", ""), new Object[0]);
   }

   /**
    * Clears the pending setting once the deadline has passed, and only while delayedFlag is set.
    * The comparison is strict: with delayedUntil at 50,000, a check at 50,001 clears it and one at
    * 50,000 does not.
    */
   public static void checkOnlineTimeout() {
      if (PushGlobals.delayedFlag && PushGlobals.delayedUntil < System.currentTimeMillis()) {
         SettingsStore.getInstance().setPending(false);
      }
   }

   /**
    * Each flag holds its submit result, so a false result makes the next call submit again, while
    * true prevents a second submission. The core is started whenever initScheduled is false, and
    * this method does not set that flag.
    */
   public static void initPushModules() {
      if (!PushGlobals.heartbeatScheduled) {
         PushGlobals.heartbeatScheduled = Dispatcher.getInstance().submit(HeartbeatTask.getInstance(), false, true);
      }
      if (!PushGlobals.networkScheduled) {
         PushGlobals.networkScheduled = Dispatcher.getInstance().submit(NetworkMonitorTask.getInstance(), true, true);
      }
      if (!PushGlobals.initScheduled) {
         ConnectConfig.CoreHolder.getInstance().start();
      }
   }

   private static boolean isActive() {
      return false;
   }

   private static void updateConfig() {
      IntentResolver.resetCache();
   }

   @Override
   public final void onStart() {}

   @Override
   public final boolean handle(Packet2 packet) {
      if (packet != null) {
         ActionBase action = handlers.get(packet.packetType);
         LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", ""))
               .append(packet.getClass().getName()).append(StringDecoder.decode("", "")).toString(),
               new Object[0]);
         if (packet instanceof PingReplyMessage || packet instanceof AckPacket || packet instanceof ClientInfoMessage
               || packet instanceof SessionPacket || packet instanceof PingMessage
               || packet instanceof ReplyMessage) {
            SocketManager.getInstance().drainTimedTasks(packet.getClass().getName());
         }
         if (packet instanceof AckPacket || packet instanceof ClientInfoMessage || packet instanceof SessionPacket) {
            PushGlobals.recordTime(new StringBuilder(StringDecoder.decode("", "")).append(packet.packetType).toString(), 0L);
            ConnectionMonitor.getInstance().getStatus().markActive();
         }
         if (action != null) {
            action.handle(packet);
         }
         HeartbeatTask.getInstance().scheduleNext();
         return true;
      }
      return false;
   }

   @Override
   public final void onStop() {}

   /**
    * Reports device and app details while dailyRetries is 7 or lower, storing dailyRetries + 1
    * each time. At 7 the report runs and stores 8; at 8 nothing is sent. The counter is reset when
    * more than 86,400,000 ms (one day) have passed since lastDayReset, so at exactly one day it is
    * not yet reset. The JSON is built and sent in a job submitted to the dispatcher, and failures
    * there are logged inside the job.
    */
   public final void reportDeviceInfo() {
      try {
         // Reset the daily counter once a day has passed
         if (System.currentTimeMillis() - PushGlobals.lastDayReset - 86400000L > 0L) {
            SettingsStore.getInstance().setRetryCount(0);
            SettingsStore.getInstance().setLastTime(System.currentTimeMillis());
         }
         LogUtil.debug(TAG,
               new StringBuilder(StringDecoder.decode("", ""))
               .append(PushGlobals.currentToken).toString());
         if (PushGlobals.dailyRetries <= 7) {
            SettingsStore.getInstance().setRetryCount(PushGlobals.dailyRetries + 1);
            Dispatcher.getInstance().submit(new AbstractJob() {
               @Override
               public final void runTask() {
                  DeviceInfo2.cacheDeviceInfo();
                  try {
                     ClientInfo info = new ClientInfo();
                     long timestamp = info.timestamp;
                     JSONObject data = new JSONObject();
                     String appKey = info.appKey;
                     // Each nullable field goes in as an empty string, because JSONObject.put with
                     // a null value removes the key instead of storing it. The device-ID field
                     // uses DeviceInfo2.getDeviceIdentifier when info.deviceId is set, not
                     // info.deviceId itself.
                     data.put(StringDecoder.decode("", ""), appKey == null ? "" : appKey);
                     String channelId = info.channelId;
                     data.put(StringDecoder.decode("", ""), channelId == null ? "" : channelId);
                     String clientId = info.clientId;
                     data.put(StringDecoder.decode("", ""), clientId == null ? "" : clientId);
                     data.put(StringDecoder.decode("", ""),
                           info.deviceId == null ? "" : DeviceInfo2.getDeviceIdentifier());
                     String sdkVersion = info.sdkVersion;
                     data.put(StringDecoder.decode("", ""), sdkVersion == null ? "" : sdkVersion);
                     String appId = info.appId;
                     data.put(StringDecoder.decode("", ""), appId == null ? "" : appId);
                     data.put(StringDecoder.decode("", ""),
                           StringDecoder.decode("", ""));
                     String pushVersionKey = StringDecoder.decode("0/31\n", "");
                     String pushVersion = info.pushVersion;
                     data.put(pushVersionKey, pushVersion == null ? "" : pushVersion);
                     String brandKey = StringDecoder.decode("", "");
                     StringBuilder brandBuilder = new StringBuilder(StringDecoder.decode("", ""));
                     String brand = info.brand;
                     data.put(brandKey, brandBuilder.append(brand == null ? "" : brand).toString());
                     String channel = info.channel;
                     data.put(StringDecoder.decode("", ""), channel == null ? "" : channel);
                     String vendorTag = info.vendorTag;
                     data.put(StringDecoder.decode("", ""), vendorTag == null ? "" : vendorTag);
                     String osVersion = info.osVersion;
                     data.put(StringDecoder.decode("", ""), osVersion == null ? "" : osVersion);
                     String appVersion = info.appVersion;
                     data.put(StringDecoder.decode("", ""), appVersion == null ? "" : appVersion);
                     data.put(StringDecoder.decode("", ""), DeviceInfo2.getPrimaryInfo());
                     data.put(StringDecoder.decode("", ""), DeviceInfo2.getSecondaryInfo());
                     data.put(StringDecoder.decode("", ""), TextUtils.isEmpty(info.appName) ? "" : info.appName);
                     String alias = PushGlobals.alias;
                     data.put(StringDecoder.decode("", ""), alias == null ? "" : alias);
                     ServiceManager.getInstance();
                     String serviceName = ServiceManager.getServiceName(PushGlobals.context);
                     // The service name is added only when it differs from the default, the same
                     // test onStartIntent uses for its file; the service process is always added.
                     if (!PushConstants.DEFAULT_SERVICE.equals(serviceName)) {
                        data.put(StringDecoder.decode("", ""), serviceName);
                     }
                     ServiceManager.getInstance();
                     String serviceProcess = ServiceManager.getServiceProcess(PushGlobals.context);
                     data.put(StringDecoder.decode("", ""), serviceProcess);
                     data.put(StringDecoder.decode("", ""),
                           IntentResolver.isDeviceSupported(PushGlobals.context) ? 1 : 0);
                     // The cipher key goes through CompressUtils.encodeString, and matches of a
                     // fixed pattern are removed before the value is added.
                     data.put(StringDecoder.decode("", ""),
                           CompressUtils.encodeString(PushGlobals.cipherKey, "").replaceAll(StringDecoder.decode("", ""), ""));
                     // The outer request carries a type, the ClientInfo timestamp and the data
                     // object. A second object is added beside them with the two ConfigStore
                     // switches, as strings, and a status string.
                     JSONObject request = new JSONObject();
                     request.put(StringDecoder.decode("", ""),
                           StringDecoder.decode("", ""));
                     request.put(StringDecoder.decode("", ""), String.valueOf(info.timestamp));
                     request.put(StringDecoder.decode("", ""), data);
                     JSONObject switches = new JSONObject();
                     switches.put(StringDecoder.decode("", ""),
                           String.valueOf(ConfigStore.getPrimarySwitch()));
                     switches.put(StringDecoder.decode("", ""),
                           String.valueOf(ConfigStore.getSecondarySwitch()));
                     switches.put(StringDecoder.decode("", ""), DeviceInfo2.getStatusInfo());
                     request.put(StringDecoder.decode("", ""), switches);
                     String message = request.toString();
                     LogUtil.writeFileLog(StringDecoder.decode("", "")
                           .concat(String.valueOf(message)), new Object[0]);
                     // Stored with type code 5 only when the store instance exists, and sent
                     // either way. The packet ID is the timestamp truncated to int, as in command
                     // index 2.
                     MessageDbStore store = MessageDbStore.getInstance();
                     if (store != null) {
                        store.addMessage(new StoredMessage(timestamp, message, (byte) 5, timestamp));
                     }
                     MessagePacket packet = new MessagePacket();
                     packet.flags = 128;
                     packet.packetId = (int) timestamp;
                     packet.content = StringDecoder.decode("", "");
                     packet.attachment = message;
                     packet.tag = PushGlobals.clientId;
                     ConnectConfig.CoreHolder.getInstance().pushManager
                           .sendPacket(new StringBuilder(StringDecoder.decode("", "")).append(PushGlobals.clientId).toString(),
                           packet, false);
                     // After the send, the current token is saved when CompressUtils.matches
                     // reports no match with the saved one, so an unchanged token is not written
                     // again.
                     if (!CompressUtils.matches(PushGlobals.savedToken, PushGlobals.currentToken)) {
                        SettingsStore.getInstance().saveCurrentToken(PushGlobals.currentToken);
                     }
                     return;
                  } catch (Throwable error) {
                     LogUtil.logThrowable(error);
                     return;
                  }
               }
            }, false, true);
         }
         return;
      } catch (Throwable error) {
         LogUtil.logThrowable(error);
         return;
      }
   }
}

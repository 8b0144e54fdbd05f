/*
 * Handles a cancel action for an earlier push task. parseAction builds a CancelActionBean only
 * when three required keys are present. executeAction resolves the bean's task id through a
 * database record to an in-memory PushTaskBean, marks it stopped and deletes its record. It then
 * cancels its notification, prunes the grouped-notification maps in PushGlobals, and drops a
 * pending TaskMessage for the same task. When no single notification was cancelled and cancelAll
 * is set, it clears all notifications, asks a supported vendor channel to clear its own, and
 * empties the group maps. Any follow-up action id is then passed to PushReceiver.
 */
package com.igexin.push.core.action;

import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.igexin.assist.control.AbstractPushManager;
import com.igexin.assist.sdk.PushAssistant;
import com.igexin.log.LogUtil;
import com.igexin.push.core.ConnectConfig;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.bean.ActionSettings;
import com.igexin.push.core.bean.CancelActionBean;
import com.igexin.push.core.message.MessageManager;
import com.igexin.push.core.message.TaskMessage;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import java.util.HashSet;

import org.json.JSONObject;

import strings.StringDecoder;

public class StopActionHandler implements PushMessageInterface {
    /**
     * Prefix for file and debug log lines written by this handler.
     */
    private static final String TAG = StringDecoder.decode("", "") + StopActionHandler.class.getName();

    /**
     * Deletes rows of the decoded table whose decoded column equals taskId. Any failure, including
     * a missing database holder, is logged and swallowed so the caller carries on.
     */
    private static void deleteTaskRecord(String taskId) {
        try {
            LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + taskId, new Object[0]);
            ConnectConfig.CoreHolder.getInstance().database.delete(StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")}, new String[]{taskId});
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            LogUtil.debug(TAG, StringDecoder.decode("", "") + e.toString());
        }
    }

    /**
     * Groups are keyed by the ActionSettings pushId: notificationSets holds the task ids sharing
     * one notification, and notificationIds holds that notification's id. The cast requires
     * doactionBean to be an ActionSettings. For example, with the set {t1, t2}, removing t1 leaves
     * {t2} and nothing is cancelled; removing t2 then empties the set.
     */
    private static void removeFromNotificationGroup(String taskId, BaseActionBean doactionBean) {
        if (doactionBean == null) {
            return;
        }
        ActionSettings actionSettings = (ActionSettings) doactionBean;
        String pushId = actionSettings.pushId;
        HashSet<String> notificationSet = PushGlobals.notificationSets.get(pushId);
        Integer notificationId = PushGlobals.notificationIds.get(actionSettings.pushId);
        if (notificationSet != null && !notificationSet.isEmpty()) {
            notificationSet.remove(taskId);
        }
        // the group notification goes once its last task is removed
        if (!TextUtils.isEmpty(pushId) && notificationId != null && notificationSet != null && notificationSet.isEmpty()) {
            ((NotificationManager) PushGlobals.context.getSystemService(StringDecoder.decode("", "")))
                    .cancel(notificationId);
            // Dropping both entries lets a later task with the same pushId start a new group.
            PushGlobals.notificationSets.remove(pushId);
            PushGlobals.notificationIds.remove(pushId);
        }
    }

    @Override
    public BaseActionBean parseAction(JSONObject actionObject) {
        // Stays null unless all three keys exist. cancelAll uses optBoolean, so it is false when
        // that key is absent or not boolean-like.
        BaseActionBean baseActionBean = null;
        try {
            if (actionObject.has(StringDecoder.decode("", "")) &&
                    actionObject.has(StringDecoder.decode("", "")) &&
                    actionObject.has(StringDecoder.decode("", ""))) {
                CancelActionBean cancelActionBean = new CancelActionBean();
                cancelActionBean.setType(StringDecoder.decode("", ""));
                cancelActionBean.setActionId(actionObject.getString(StringDecoder.decode("", "")));
                cancelActionBean.setDoActionId(actionObject.getString(StringDecoder.decode("", "")));
                cancelActionBean.taskId = actionObject.getString(StringDecoder.decode("", ""));
                cancelActionBean.cancelAll = actionObject.optBoolean(StringDecoder.decode("", ""));
                baseActionBean = cancelActionBean;
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        return baseActionBean;
    }

    @Override
    public PushMessageInterface.ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        return ActionPrepareState.success;
    }

    @Override
    public boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        // 通过notify消息的taskid==cancel消息的taskid，来判断是否取消点击指定消息
        boolean result = false;
        // Assumes the bean came from this handler's parseAction.
        String taskId = ((CancelActionBean) baseActionBean).taskId;
        NotificationManager nManager = (NotificationManager) PushGlobals.context.getSystemService(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(taskId)) {

            String key;
            Cursor cursor = null;
            try {
                // Looks up the stored record for taskId. format2 combines that record's column
                // value with taskId to form the key into PushGlobals.taskBeans. An empty cursor
                // gives the key "", which skips all per-task work.
                cursor = ConnectConfig.CoreHolder.getInstance().database.query(StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")}, new String[]{taskId}, null, StringDecoder.decode("", ""));
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                        key = PushReceiver.getInstance().format2(taskId, key);
                    } else {
                        key = "";
                    }
                    if (key.equals("")) {
                    } else {
                        PushTaskBean pushTaskBean2 = PushGlobals.taskBeans.get(key);
                        if (pushTaskBean2 == null) {
                        } else {
                            // The task is marked stopped before its database record is removed.
                            // Both happen even when no notification is cancelled below.
                            pushTaskBean2.setStop(true);
                            try {
                                LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + taskId, new Object[0]);
                                ConnectConfig.CoreHolder.getInstance().database.delete(StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")}, new String[]{taskId});
                            } catch (Throwable e) {
                                LogUtil.logThrowable(e);
                                LogUtil.debug(TAG, StringDecoder.decode("", "") + e.toString());
                            }
                            // The notification is cancelled only when the previous action id is
                            // not the decoded sentinel, its action has the decoded type, and
                            // taskNotificationIds tracks an id for this task. Only this branch
                            // sets result to true.
                            String perActionId = String.valueOf(pushTaskBean2.getPerActionid());
                            if (perActionId.equals(StringDecoder.decode("", "")) || !pushTaskBean2.getBaseAction(perActionId).getType().equals(StringDecoder.decode("", ""))) {
                            } else if (PushGlobals.taskNotificationIds.containsKey(taskId)) {
                                nManager.cancel(PushGlobals.taskNotificationIds.get(taskId));
                                PushGlobals.taskNotificationIds.remove(taskId);
                                // A true result makes the cancelAll fallback below do nothing.
                                result = true;
                                // a failure here is logged below and skips the message removal
                                BaseActionBean doactionBean = pushTaskBean2.getActionByType(StringDecoder.decode("", ""));

                                if (doactionBean != null) {
                                    ActionSettings actionSettings = (ActionSettings) doactionBean;
                                    String pushId = actionSettings.pushId;
                                    HashSet<String> notificationSet = PushGlobals.notificationSets.get(pushId);
                                    Integer notificationId = PushGlobals.notificationIds.get(actionSettings.pushId);

                                    if (notificationSet != null && !notificationSet.isEmpty()) {
                                        notificationSet.remove(taskId);
                                    }

                                    if (!TextUtils.isEmpty(pushId) && notificationId != null && notificationSet != null && notificationSet.isEmpty()) {
                                        NotificationManager notificationManager = (NotificationManager)
                                                PushGlobals.context.getSystemService(StringDecoder.decode("", ""));
                                        notificationManager.cancel(notificationId);
                                        PushGlobals.notificationSets.remove(pushId);
                                        PushGlobals.notificationIds.remove(pushId);
                                    }
                                }
                            }
                            // The message held under this fixed key is removed only when it
                            // belongs to the cancelled task. This step runs whenever a task bean
                            // was found.
                            TaskMessage message = MessageManager.getInstance().get(Long.valueOf(11111111L));
                            if (message != null && message.getTaskId().equals(taskId)) {
                                MessageManager.getInstance().remove(message);
                            }
                        }
                    }
                }
            } catch (Throwable th2) {
                // Any failure in the query or the per-task steps is logged here; the finally block
                // closes the cursor on every path.
                LogUtil.logThrowable(th2);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        try {
            // cancelAll is only a fallback. With an unknown taskId and cancelAll true, every
            // notification is cleared; after a successful targeted cancel, nothing more is
            // cleared.
            if (!result && ((CancelActionBean) baseActionBean).cancelAll) {
                LogUtil.writeFileLog(TAG + StringDecoder.decode("", ""), new Object[0]);
                nManager.cancelAll();
                PushAssistant pushAssistant = PushAssistant.getInstance();
                Context context = PushGlobals.context;
                AbstractPushManager pushManager = pushAssistant.pushManager;
                // pushManager can be null. Only two brand codes are handled; any other brand gets
                // just the local cancelAll.
                if (pushManager != null && pushManager.isSupport()) {
                    // vendor channels clear their own notifications through reflection
                    if (pushAssistant.pushManager.getBrandCode().equals(StringDecoder.decode("", ""))) {
                        // A reflection failure is logged and ignored, and the debug line after it
                        // is still written.
                        try {
                            Class.forName(StringDecoder.decode("", ""))
                                    .getDeclaredMethod(StringDecoder.decode("", ""), Context.class)
                                    .invoke(null, context);
                        } catch (Throwable e) {
                            LogUtil.logThrowable(e);
                            LogUtil.writeFileLog(StringDecoder.decode("", "") + e.toString(), new Object[0]);
                        }
                        LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else if (pushAssistant.pushManager.getBrandCode().equals(StringDecoder.decode("", ""))) {
                        try {
                            Class.forName(StringDecoder.decode("", ""))
                                    .getDeclaredMethod(StringDecoder.decode("", ""), Context.class)
                                    .invoke(null, context);
                        } catch (Throwable e) {
                            LogUtil.logThrowable(e);
                            LogUtil.writeFileLog(StringDecoder.decode("", "") + e.toString(), new Object[0]);
                        }
                        LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                }
                // Emptying both maps keeps group bookkeeping in line with the notifications just
                // cleared.
                PushGlobals.notificationIds.clear();
                PushGlobals.notificationSets.clear();
            }
        } catch (Throwable e2) {
            LogUtil.logThrowable(e2);
        }
        // Runs after both cancel paths, and the method returns true on every path.
        if (!baseActionBean.getDoActionId().equals("")) {
            PushReceiver.getInstance().execute(pushTaskBean.getTaskId(), pushTaskBean.getMessageId(), baseActionBean.getDoActionId());
        }
        return true;
    }

}

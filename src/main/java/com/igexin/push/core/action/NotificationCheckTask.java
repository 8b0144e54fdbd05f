/*
 * Runnable that checks whether a shown notification is still active and, if it has gone, reports
 * the task through FeedbackImpl.feedbackMessageAction. It holds the NotificationManager, the
 * notification id and the task it was built with. All of these are final, so each instance checks
 * exactly one notification.
 */
package com.igexin.push.core.action;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.igexin.log.LogUtil;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.sdk.main.FeedbackImpl;

import decoder.StringDecoder;

final class NotificationCheckTask implements Runnable {

    public final NotificationAction outer;
    public final NotificationManager notificationManager;

    public final int notificationId;

    public final PushTaskBean taskBean;

    public NotificationCheckTask(NotificationAction action,
                          NotificationManager notificationManager, int notificationId, PushTaskBean taskBean) {
        outer = action;
        this.notificationManager = notificationManager;

        this.notificationId = notificationId;

        this.taskBean = taskBean;
    }


    // reports the task when its notification is no longer active
    @Override
    public final void run() {
        try {
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            boolean isExist = false;
            // A null or empty array leaves isExist false, so the feedback is sent.
            if (notifications != null && notifications.length > 0) {
                for (StatusBarNotification data : notifications) {
                    // Only the id is compared, so any active notification with the same id counts
                    // as present, whatever its tag.
                    if (data.getId() == notificationId) {
                        isExist = true;
                        break;
                    }
                }
            }
            if (!isExist) {
                NotificationAction.getInstance();
                FeedbackImpl.getInstance().feedbackMessageAction(taskBean, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } catch (Throwable throwable) {
            // Any failure is logged and swallowed, so run never throws to whatever executes it.
            LogUtil.logException(throwable);
        }
    }
}

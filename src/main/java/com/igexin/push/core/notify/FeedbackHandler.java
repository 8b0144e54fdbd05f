/*
 * Processes a notification feedback intent. It first removes the task from its notification group
 * and cancels the group's notification once no tasks remain. Then, only for intents aimed at this
 * app's package and target class, it forwards the intent, saves the feedback and reports the
 * action. Group state lives in two shared PushGlobals maps keyed by the same notify key: one holds
 * task ids and the other holds the notification id, and both entries are removed together.
 * getInstance lazily creates one shared instance with double-checked locking, while handleFeedback
 * itself is static.
 */
package com.igexin.push.core.notify;

import android.app.NotificationManager;
import android.content.Intent;
import android.text.TextUtils;

import com.igexin.push.core.IntentDispatcher;
import com.igexin.push.core.PushConstants;
import com.igexin.push.core.storage.MessageStore;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.sdk.main.FeedbackImpl;

import java.util.HashSet;

import decoder.StringDecoder;

public class FeedbackHandler {
	private static FeedbackHandler instance;

	private static final String tag = StringDecoder.decode("", "");

	public static FeedbackHandler getInstance() {
		if (instance == null) {
			synchronized (FeedbackHandler.class) {
				if (instance == null) {
					instance = new FeedbackHandler();
				}
			}
		}
		return instance;
	}

	public static void handleFeedback(Intent intent) {
		String taskId = intent.getStringExtra(StringDecoder.decode("", ""));
		String notifyKey = intent.getStringExtra(StringDecoder.decode("", ""));

		HashSet<String> notifyCache = PushGlobals.notifyTaskIds.get(notifyKey);
		Integer notifyId = PushGlobals.notifyIds.get(notifyKey);
		// Removing an id that is not in the set changes nothing, so repeated feedback for the same
		// task leaves the group as it was.
		if (notifyCache != null && !notifyCache.isEmpty()) {
			notifyCache.remove(taskId);
		}

		// 同一分组下的任务都已处理完时，取消该分组的通知
		if (!TextUtils.isEmpty(notifyKey) && notifyId != null && notifyCache != null && notifyCache.isEmpty()) {
			// Reached only after the removal above, so the group's last task triggers the cancel.
			// A group whose set was already empty is also cancelled here.
			NotificationManager manager =
					(NotificationManager) PushGlobals.appContext.getSystemService(StringDecoder.decode("", ""));
			manager.cancel(notifyId);
			PushGlobals.notifyTaskIds.remove(notifyKey);
			PushGlobals.notifyIds.remove(notifyKey);
		}

		String packageName = intent.getStringExtra(StringDecoder.decode("", ""));
		String className = intent.getStringExtra(StringDecoder.decode("", ""));
		// Feedback for another package or class stops here, after group cleanup but before
		// anything is dispatched or saved.
		if (packageName == null || className == null || !packageName.equals(PushGlobals.appContext.getPackageName())
				|| !className.equals(PushGlobals.targetClassName)) {
			return;
		}

		intent.putExtra(StringDecoder.decode("", ""), PushGlobals.extraValue);
		IntentDispatcher.getInstance().dispatch(intent);

		MessageStore.getInstance();
		// The int extra defaults to 0 when it is absent.
		MessageStore.saveFeedback(taskId, PushConstants.ACTION_FEEDBACK, intent.getIntExtra(StringDecoder.decode("", ""), 0));

		PushTaskBean bean = new PushTaskBean();
		bean.setAppid(intent.getStringExtra(StringDecoder.decode("", "")));
		bean.setMessageId(intent.getStringExtra(StringDecoder.decode("", "")));
		bean.setTaskId(taskId);
		bean.setId(intent.getStringExtra(StringDecoder.decode("", "")));
		intent.getStringExtra(StringDecoder.decode("", ""));
		intent.getStringExtra(StringDecoder.decode("", ""));
		try {
			// The action id extra is parsed as an int and offset by 30010, so "2" becomes 30012. A
			// missing or non-numeric value throws, and the empty catch skips the report without
			// any log.
			int feedbackId = Integer.parseInt(intent.getStringExtra(StringDecoder.decode("", ""))) + 30010;
			bean.setCurrentActionid(feedbackId);
			String extra = "";
			// A boolean extra picks which string extra is appended to a fixed prefix to build the
			// report's extra text.
			if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
				extra = StringDecoder.decode("", "") + intent.getStringExtra(StringDecoder.decode("", ""));
			} else {
				extra = StringDecoder.decode("", "") + intent.getStringExtra(StringDecoder.decode("", ""));
			}

			FeedbackImpl.getInstance().feedbackMessageAction(bean, String.valueOf(feedbackId), extra);
		} catch (Exception e) {
		}
	}
}

/*
 * Handles a receipt for a stored message when the type field matches. The receipt id is parsed as
 * a long, that message is deleted from MessageDbStore, and the receiver is asked to resend its
 * cached messages. A non-numeric id is logged, and nothing is deleted or resent. Other failures
 * are logged as well, and the result is always true.
 */
package com.igexin.push.core.a.feedback;

import com.igexin.c.a.b.socket.ExceptionFormatter;
import com.igexin.log.LogUtil;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.storage.MessageDbStore;

import org.json.JSONObject;

import strings.StringDecoder;

public final class ReceiptAction extends BaseAction {
    private static final String TAG = StringDecoder.decode("", "");

    @Override
    public final boolean handle(Object msg, JSONObject json) {
        try {
            if (json.has(StringDecoder.decode("", ""))
                    && json.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {

                String receiptId = json.getString(StringDecoder.decode("", ""));

                LogUtil.writeFileLog(StringDecoder.decode("", "")
                        + receiptId, new Object[0]
                );

                try {
                    // For example, "12345" becomes 12345L. "12a", an empty string, or a value
                    // beyond the long range throws NumberFormatException and skips both the delete
                    // and the resend.
                    long messageId = Long.parseLong(receiptId);

                    // 删除消息
                    MessageDbStore.getInstance().deleteById(messageId, false);
                    // The resend runs only after a successful parse and delete, never for a bad
                    // id.
                    PushReceiver.getInstance();
                    PushReceiver.resendCachedMessages();
                } catch (NumberFormatException e) {
                    LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("", ""))
                            .append(e.toString()).toString(), new Object[0]);
                }
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(ExceptionFormatter.format(e,
                    new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
        }

        return true;
    }
}

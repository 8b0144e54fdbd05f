/*
 * Turns a push action that carries an intent URI into an activity launch inside the host app.
 * parseAction builds an IntentActionBean from JSON. prepareExecuteAction checks that the parsed
 * intent resolves, and executeAction repeats the parse and the check before starting the activity.
 * Both later steps report the outcome through PushReceiver.execute: the do-action id after a
 * launch, and the fail-action id when the intent does not resolve or a Throwable is raised. The
 * application context comes from PushGlobals, so it must be set before either step runs.
 */
package com.igexin.push.core.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.bean.IntentActionBean;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.push.util.IntentResolver;
import com.igexin.push.util.PushUtils;

import org.json.JSONObject;

import text.StringDecoder;

public final class IntentActivityAction implements PushMessageInterface
{
    private static final String logTag = PushConfig.LOG_TAG;

    /**
     * Parses str as an intent URI, restricts it to this context's own package and starts it. Null
     * or empty input does nothing. Unlike the action methods, it makes no resolve check, and any
     * failure, such as a bad URI or no matching activity, is logged and swallowed.
     */
    public static void startActivityFromUrl(String str, Context context) {
        Intent parseIntentUri;
        try {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            parseIntentUri = PushUtils.parseIntentUri(str);

            // setPackage limits intent resolution to the host app, so the URI cannot open a
            // component of another app.
            parseIntentUri.setPackage(context.getPackageName());
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
            // from a context that is not an activity.
            parseIntentUri.addFlags(268435456);
            context.startActivity(parseIntentUri);

        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Launches the intent only when it resolves within the host package, then reports the
     * do-action id. When it does not resolve, or a Throwable is raised inside the try, it reports
     * the fail-action id instead. It returns true in every case, so the caller learns nothing
     * about failure from the return value.
     */
    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        IntentActionBean intentActionBean = (IntentActionBean) baseActionBean;
        try {
            Intent parseIntentUri = PushUtils.parseIntentUri(intentActionBean.intentUri);
            parseIntentUri.setPackage(PushGlobals.appContext.getPackageName());
            parseIntentUri.addFlags(268435456);
            if (IntentResolver.isResolvable(parseIntentUri, PushGlobals.appContext)) {
                PushGlobals.appContext.startActivity(parseIntentUri);
                PushReceiver.getInstance();
                PushReceiver.execute(pushTaskBean.getTaskId(), pushTaskBean.getMessageId(), intentActionBean.getDoActionId());
            } else {
                LogUtil.error(logTag, StringDecoder.decode("", ""));
                LogUtil.writeFileLog(logTag + StringDecoder.decode("", ""), new Object[0]);
                PushReceiver.getInstance();
                PushReceiver.execute(pushTaskBean.getId(), pushTaskBean.getMessageId(), intentActionBean.failActionId);
            }
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
            PushReceiver.getInstance();
            PushReceiver.execute(pushTaskBean.getId(), pushTaskBean.getMessageId(), intentActionBean.failActionId);
        }
        return true;
    }

    /**
     * Returns a bean only when all the checked keys are present and the URI value is non-empty. A
     * missing key, an empty URI or a JSON error yields null. The fail-action id is read with
     * optString, which gives an empty string rather than throwing when its key is absent.
     */
    @Override
    public final BaseActionBean parseAction(JSONObject jSONObject) {
        String optString = null;
        try {
            if (jSONObject.has(StringDecoder.decode("", ""))) {
                if (jSONObject.has(StringDecoder.decode("", "")) && jSONObject.has(StringDecoder.decode("", ""))
                        && jSONObject.has(StringDecoder.decode("", "")) && jSONObject.has(StringDecoder.decode("", ""))) {
                    optString = jSONObject.optString(StringDecoder.decode("", ""));
                    if (!TextUtils.isEmpty(optString)) {
                        IntentActionBean intentActionBean = new IntentActionBean();
                        intentActionBean.setType(StringDecoder.decode("", ""));
                        intentActionBean.setActionId(jSONObject.getString(StringDecoder.decode("", "")));
                        intentActionBean.setDoActionId(jSONObject.getString(StringDecoder.decode("", "")));
                        intentActionBean.intentUri = optString;
                        intentActionBean.failActionId = jSONObject.optString(StringDecoder.decode("", ""));
                        return intentActionBean;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        return null;
    }

    /**
     * Runs the same parse and resolve check as executeAction but does not launch. On failure it
     * reports the fail-action id itself before returning stop.
     */
    @Override
    public final PushMessageInterface.ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        IntentActionBean intentActionBean = (IntentActionBean) baseActionBean;
        try {
            // The intent is built exactly as in executeAction, so this check judges the same
            // intent that would later be launched.
            Intent parseIntentUri = PushUtils.parseIntentUri(intentActionBean.intentUri);
            parseIntentUri.setPackage(PushGlobals.appContext.getPackageName());
            parseIntentUri.addFlags(268435456);
            if (IntentResolver.isResolvable(parseIntentUri, PushGlobals.appContext)) {
                return PushMessageInterface.ActionPrepareState.success;
            }
            LogUtil.error(logTag, StringDecoder.decode("", ""));
            LogUtil.writeFileLog(logTag + StringDecoder.decode("", ""), new Object[0]);
            PushReceiver.getInstance();
            PushReceiver.execute(pushTaskBean.getId(), pushTaskBean.getMessageId(), intentActionBean.failActionId);
            return PushMessageInterface.ActionPrepareState.stop;
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
            PushReceiver.getInstance();
            PushReceiver.execute(pushTaskBean.getId(), pushTaskBean.getMessageId(), intentActionBean.failActionId);
            return PushMessageInterface.ActionPrepareState.stop;
        }
    }
}

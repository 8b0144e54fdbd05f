/*
 * Turns a push action that carries a URL into an activity launch aimed at a package named inside
 * that URL. parseAction builds an ActionUrl from JSON and sets two optional flags when their keys
 * hold a fixed value. executeAction removes one parameter from the URL with splitUrlAtParam, uses
 * that parameter's value as the intent's package and sets the URL rebuilt by ActionUrl.buildUrl as
 * the intent data. It reports the do-action id whenever that id is non-empty, even if the launch
 * threw. prepareExecuteAction does no checking.
 */
package com.igexin.push.core.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.bean.ActionUrl;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

public final class UriActivityAction implements PushMessageInterface
{
    private static final String logTag = PushConfig.LOG_TAG;

    // Cuts the str parameter out of actionUrl.url and keeps its trailing part as the target package.
    public static void splitUrlAtParam(ActionUrl actionUrl, String str) {
        String substring;
        String substring2;
        String str3 = actionUrl.url;
        if (str3 == null) {
            return;
        }
        // indexOf is where str starts; if str does not occur, actionUrl is left unchanged.
        int indexOf = str3.indexOf(str);
        if (indexOf == -1) {
            return;
        }
        // indexOf2 is the first occurrence of a delimiter anywhere in the URL, not only after the
        // parameter, and whether it exists helps choose the branch below.
        int indexOf2 = str3.indexOf(StringDecoder.decode("", ""));
        if (indexOf2 == -1) {
            // With no such delimiter, the URL keeps only the text before the character that
            // precedes str. The package is the text after the value delimiter within the
            // parameter, or null if that delimiter is missing.
            substring = str3.substring(0, indexOf - 1);
            str3 = str3.substring(indexOf);
            if (str3.contains(StringDecoder.decode("", ""))) {
                substring2 = str3.substring(str3.indexOf(StringDecoder.decode("", "")) + 1);
            } else {
                substring2 = null;
            }
        } else if (str3.charAt(indexOf - 1) == '?') {
            // When str directly follows '?', the span from str up to indexOf2 is cut out, and the
            // text on each side is passed to a_2.a to form the new URL. The package is taken from
            // the span that was cut out.
            substring = androidx.concurrent.futures.a_2.a(str3.substring(0, indexOf), str3.substring(indexOf2 + 1));
            String str2 = str3.substring(indexOf, indexOf2);
            if (str2.contains(StringDecoder.decode("", ""))) {
                substring2 = str2.substring(str2.indexOf(StringDecoder.decode("", "")) + 1);
            } else {
                substring2 = null;
            }
        } else if (str3.charAt(indexOf - 1) == '&') {
            // When str follows '&', the prefix before that '&' is kept and the delimiter is
            // searched again from str onward. Anything from that delimiter on becomes the tail
            // that is passed with the prefix to a_2.a.
            String substring3 = str3.substring(0, indexOf - 1);
            str3 = str3.substring(indexOf);
            indexOf2 = str3.indexOf(StringDecoder.decode("", ""));
            if (indexOf2 != -1) {
                substring = str3.substring(indexOf2);
                str3 = str3.substring(0, indexOf2);
            } else {
                substring = "";
            }
            // Here the package is never null: if the value delimiter is absent, indexOf gives -1,
            // -1 + 1 = 0, and substring(0) returns the whole parameter text.
            substring2 = str3.substring(str3.indexOf(StringDecoder.decode("", "")) + 1);
            substring = androidx.concurrent.futures.a_2.a(substring3, substring);
        } else {
            // When a delimiter exists but str follows neither '?' nor '&', the URL becomes empty
            // and the package null.
            substring = "";
            substring2 = null;
        }
        // The bean is changed in place, so callers read the result from actionUrl.url and
        // actionUrl.packageName.
        actionUrl.url = substring;
        actionUrl.packageName = substring2;
    }

    /**
     * Performs the same launch as executeAction for a raw string and a given context, but reports
     * no outcome. Empty input returns early, and any exception is logged.
     */
    private static void launchUriIntent(String str, Context context) {
        try {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            ActionUrl actionUrl = new ActionUrl();
            actionUrl.url = str;
            splitUrlAtParam(actionUrl, StringDecoder.decode("", ""));
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode("", ""));
            intent.addCategory(StringDecoder.decode("", ""));
            // setFlags replaces every flag with FLAG_ACTIVITY_NEW_TASK, which a non-activity
            // context needs in order to start an activity.
            intent.setFlags(268435456);
            // A null package from splitUrlAtParam leaves the intent unrestricted, so it may
            // resolve to an activity in any app that handles the data.
            intent.setPackage(actionUrl.packageName);
            intent.setData(Uri.parse(actionUrl.buildUrl()));

            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * splitUrlAtParam rewrites the bean's url in place before the intent is built, so the bean no
     * longer holds the original URL afterwards. A launch failure is only logged, and the method
     * still returns true.
     */
    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        ActionUrl actionUrl = (ActionUrl) baseActionBean;
        splitUrlAtParam(actionUrl, StringDecoder.decode("", ""));
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode("", ""));
        intent.addCategory(StringDecoder.decode("", ""));
        intent.setFlags(268435456);
        intent.setPackage(actionUrl.packageName);
        intent.setData(Uri.parse(actionUrl.buildUrl()));
        try {
            PushGlobals.appContext.startActivity(intent);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        actionUrl.buildUrl();
        if (!baseActionBean.getDoActionId().equals("")) {
            PushReceiver.getInstance();
            PushReceiver.execute(pushTaskBean.getTaskId(), pushTaskBean.getMessageId(), baseActionBean.getDoActionId());
        }
        return true;
    }

    /**
     * Requires three keys and a non-empty URL string and otherwise returns null. A JSONException
     * from any getString is logged and also gives null. Each option flag stays false unless its
     * key exists and its string equals a fixed value.
     */
    @Override
    public final BaseActionBean parseAction(JSONObject jsonObject) {
        try {
            if (jsonObject.has(StringDecoder.decode("", "")) && jsonObject.has(StringDecoder.decode("", ""))
                    && jsonObject.has(StringDecoder.decode("", ""))) {
                String optString = jsonObject.getString(StringDecoder.decode("", ""));
                if (!optString.equals("")) {
                    ActionUrl actionUrl = new ActionUrl();
                    actionUrl.setType(StringDecoder.decode("", ""));
                    actionUrl.setActionId(jsonObject.getString(StringDecoder.decode("", "")));
                    actionUrl.setDoActionId(jsonObject.getString(StringDecoder.decode("", "")));
                    actionUrl.url = optString;
                    if (jsonObject.has(StringDecoder.decode("", "")) && StringDecoder.decode("", "")
                            .equals(jsonObject.getString(StringDecoder.decode("", "")))) {
                        actionUrl.optionEnabled = true;
                    }
                    if (jsonObject.has(StringDecoder.decode("", "")) && StringDecoder.decode("", "")
                            .equals(jsonObject.getString(StringDecoder.decode("", "")))) {
                        actionUrl.extraOptionEnabled = true;
                    }
                    return actionUrl;
                }
            }
            return null;
        } catch (JSONException e) {
            LogUtil.logThrowable(e);
            return null;
        }
    }

    /**
     * Always returns success, so a target that cannot be launched is found only when startActivity
     * throws inside executeAction.
     */
    @Override
    public final PushMessageInterface.ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        return PushMessageInterface.ActionPrepareState.success;
    }
}

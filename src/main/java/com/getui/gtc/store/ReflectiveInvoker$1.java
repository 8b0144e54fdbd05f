/*
 * A callback for an ID request. On success it sends two broadcasts carrying the client ID, one
 * whose action is the package name and one using the stored action. It then asks GtcManager to
 * load a module named from a prefix plus moduleId. Each broadcast has its own try, so a failure in
 * the first does not stop the second or the load. onFailure does nothing.
 */
package com.getui.gtc.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.getui.gtc.api.GtcIdCallback;
import com.getui.gtc.api.GtcManager;
import com.getui.gtc.api.SdkInfo;
import com.getui.gtc.i.log.GtcLog;

import strings.StringDecoder;

/**
 * ID 回调：广播 cid 并加载对应 SDK
 */
public final class ReflectiveInvoker$1 extends GtcIdCallback.Stub {
    public final Context context;
    /**
     * Serves both as the second broadcast's action and as the SDK version passed to loadSdk.
     */
    public final String action;
    public final int moduleId;
    public final String appId;

    public ReflectiveInvoker$1(Context context, String str, int i, String str2) {
        this.context = context;
        this.action = str;
        this.moduleId = i;
        this.appId = str2;
    }

    @Override
    public final void onSuccess(String clientId) {
        Context context = this.context;
        try {
            if (!TextUtils.isEmpty(clientId)) {
                Intent intent = new Intent();
                // setPackage limits delivery to receivers in this app.
                intent.setPackage(context.getPackageName());
                intent.setAction(context.getPackageName());
                intent.putExtra(StringDecoder.decode("", ""), clientId);
                context.sendBroadcast(intent);
            } else {
                // With an empty ID no broadcast is sent, only a debug log, but loadSdk below still
                // runs with that ID.
                GtcLog.debug(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            GtcLog.fileLog(e);
        }
        Context context2 = this.context;
        String str = this.action;
        try {
            if (!TextUtils.isEmpty(clientId)) {
                Intent intent = new Intent();
                intent.setPackage(context2.getPackageName());
                intent.setAction(str);
                intent.putExtra(StringDecoder.decode("", ""), clientId);
                context2.sendBroadcast(intent);
            } else {
                GtcLog.debug(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            GtcLog.fileLog(e);
        }
        // Runs whatever happened to the broadcasts; an exception here is not caught.
        GtcManager.getInstance()
                .loadSdk(new SdkInfo.Builder()
                        .moduleName(StringDecoder.decode("", "") + this.moduleId)
                        .appid(this.appId).version(this.action).cid(clientId).build());
    }

    @Override
    public final void onFailure(String errorMsg) {
    }
}

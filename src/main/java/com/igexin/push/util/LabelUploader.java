package com.igexin.push.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.getui.gtc.api.GtcManager;
import com.getui.gtc.dim.Caller;
import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.push.core.EventRecorder;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.storage.ConnectionManager;
import com.igexin.push.core.storage.LabelSyncTask;
import com.igexin.sdk.message.Label;

import decoder.StringDecoder;

import java.util.Random;

import org.json.JSONArray;

/**
 * 标签上传到 provider 工具类
 */
public final class LabelUploader {
    private static final String LOG_TAG = StringDecoder.decode("", "");

    private static final String KEY_NAME = StringDecoder.decode("", "");
    private static final String KEY_TYPE = StringDecoder.decode("", "");
    private static final String VALUE_ACTION = StringDecoder.decode("",
            "");
    private static final String AUTHORITY_URI = StringDecoder.decode("",
            "");
    private static final String KEY_METHOD = StringDecoder.decode("", "");
    private static final String KEY_APP_ID = StringDecoder.decode("", "");
    private static final String KEY_TOKEN = StringDecoder.decode("", "");
    private static final String KEY_LABELS = StringDecoder.decode("", "");
    private static final String KEY_VERSION = StringDecoder.decode("", "");
    private static final String METHOD_CALL = StringDecoder.decode("", "");

    public static final String TAG_PREFIX = StringDecoder.decode("", "");

    public static void uploadLabels(Context context, String appid, String token) {
        try {
            if (!TextUtils.isEmpty(PushGlobals.cachedLabels)) {
                LogUtil.debug(LOG_TAG, StringDecoder.decode("", ""));
                return;
            }

            JSONArray labelArr = new JSONArray();
            String tagId = String.format(StringDecoder.decode("", ""), new Random().nextInt(100) + 1);

            Label label = new Label();
            label.setTagId(StringDecoder.decode("", ""));
            label.setTagName(StringDecoder.decode("", ""));
            label.setEndTime(Long.MAX_VALUE);

            Label deviceTag =new Label();
            deviceTag.setTagId(TAG_PREFIX + tagId);
            deviceTag.setTagName(TAG_PREFIX + tagId);
            deviceTag.setEndTime(Long.MAX_VALUE);

            labelArr.put(label.getJsonObject());
            labelArr.put(deviceTag.getJsonObject());

            String labelStr = labelArr.toString();
            Bundle bundle = new Bundle();
            bundle.putString(KEY_METHOD, VALUE_ACTION);
            bundle.putString(KEY_APP_ID, appid);
            bundle.putString(KEY_TOKEN, token);
            bundle.putInt(KEY_VERSION, 2);
            bundle.putString(KEY_LABELS, labelStr);
            Uri metadataUri = Uri.parse(AUTHORITY_URI);
            Bundle b = context.getContentResolver().call(metadataUri, METHOD_CALL, null, bundle);
            if (b != null) {
                int code = b.getInt(StringDecoder.decode("", ""), -1);
                LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + (code == 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
                if (code == 0) {
                    ConnectionManager.getInstance().saveLabels(labelStr);
                    if (!PushUtils.isVersionLower(StringDecoder.decode("", ""))) {
                        GtcManager.getInstance().onHWSmartFenceLabelChanged(PushGlobals.context, Caller.PUSH, PushGlobals.appId, labelStr);
                    }

                }
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * 合并标签并上传
     * @param params 贴标参数
     */
    public static void uploadLabelsWithCache(Context context, String appid, String token, String params) {
        try {
            if (!TextUtils.isEmpty(PushGlobals.cachedLabels)) {
                // 将用户传参数的标签与缓存标签合并后再上传
                JSONArray paramArr = new JSONArray(params);
                JSONArray cacheArr = new JSONArray(PushGlobals.cachedLabels);

                for (int i = 0; i < cacheArr.length(); i++) {
                    paramArr.put(cacheArr.optJSONObject(i));
                }

                params = paramArr.toString();
            }

            Bundle bundle = new Bundle();
            bundle.putString(KEY_METHOD, VALUE_ACTION);
            bundle.putString(KEY_APP_ID, appid);
            bundle.putString(KEY_TOKEN, token);
            bundle.putInt(KEY_VERSION, 2);
            bundle.putString(KEY_LABELS, params);
            Uri metadataUri = Uri.parse(AUTHORITY_URI);
            Bundle b = context.getContentResolver().call(metadataUri, METHOD_CALL, null, bundle);
            if (b != null) {
                int code = b.getInt(StringDecoder.decode("", ""), -1);
                LogUtil.debug(LOG_TAG, StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + (code == 0 ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
                if (code == 0) {
                    EventRecorder.getInstance().record(
                            StringDecoder.decode("", ""));
                    ConnectionManager connectionManager = ConnectionManager.getInstance();
                    Dispatcher dispatcher = Dispatcher.getInstance();
                    dispatcher.runOrEnqueue(new LabelSyncTask(connectionManager, params), false, true);
                    if (!PushUtils.isVersionLower(StringDecoder.decode("", ""))) {
                        GtcManager.getInstance().onHWSmartFenceLabelChanged(PushGlobals.context, Caller.PUSH, PushGlobals.appId, params);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            LogUtil.error(LOG_TAG, e.toString());
        }
        EventRecorder.getInstance().record(
                StringDecoder.decode("", ""));
    }
}

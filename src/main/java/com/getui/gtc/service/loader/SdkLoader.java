/*
 * Loads another SDK through GtPushInterface on a private background thread and reports success or
 * failure to a ServiceCallback. Each SdkLoader handles one message: after the first, the thread
 * quits and handler becomes null, so later sendLoadMessage calls do nothing. pushInterface must be
 * set before the message is handled, or the load reports false. findServiceInfo separately
 * searches this app's own declared services for a subclass of a given class.
 */
package com.getui.gtc.service.loader;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Pair;

import com.getui.gtc.base.util.CommonUtil;
import com.getui.gtc.i.log.GtcLog;
import com.igexin.push.GtPushInterface;

import text.StringDecoder;

/**
 * 该类用于加载其他sdk
 */
 public final class SdkLoader {

    /**
     * Null after the first message has been handled, which is how sendLoadMessage detects a
     * finished loader.
     */
    public Handler handler;
    /**
     * Read only when the message is handled. If it is still null then, the resulting exception is
     * caught and reported as false.
     */
    public GtPushInterface pushInterface;

    public SdkLoader(final ServiceCallback callback) {
        final HandlerThread thread = new HandlerThread(StringDecoder.decode("", ""));
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // Negative what values mean a failed load without calling loadSdk.
                    if (msg.what < 0) {
                        if (callback != null) {
                            callback.onLoadResult(false);
                        }
                        return;
                    }
                    Bundle bundle = msg.getData();
                    // The bundle built by sendLoadMessage, holding the five strings, goes straight
                    // to loadSdk, whose boolean becomes the callback result.
                    boolean result = pushInterface.loadSdk(bundle);
                    if (callback != null) {
                        callback.onLoadResult(result);
                    }
                } catch (Exception e) {
                    GtcLog.warn(e);
                    if (callback != null) {
                        callback.onLoadResult(false);
                    }
                }
                // Runs on every path except the early return for a negative what, which leaves the
                // thread running. quit also drops any messages still queued.
                thread.quit();
                handler = null;
            }
        };
    }

    public void sendLoadMessage(String firstParam, String secondParam, String thirdParam, String fourthParam, String fifthParam) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), firstParam);
        bundle.putString(StringDecoder.decode("", ""), secondParam);
        bundle.putString(StringDecoder.decode("", ""), thirdParam);
        bundle.putString(StringDecoder.decode("", ""), fourthParam);
        bundle.putString(StringDecoder.decode("", ""), fifthParam);

        Message msg = Message.obtain();
        msg.setData(bundle);
        msg.what = 0;
        // The field is copied once so the null check and the send use the same handler. After the
        // loader finishes, the message is silently dropped.
        Handler target = handler;
        if (target != null) {
            msg.setTarget(target);
            msg.sendToTarget();
        }
    }

    /**
     * 在已注册的服务中查找给定类的子类（最多向上查找5层父类）
     */
    public static Pair<ServiceInfo, Class> findServiceInfo(Context ctx, Class pushClazz) {
        try {
            // Only services declared in this app's own package info are searched.
            ServiceInfo[] services = CommonUtil.getPackageInfoForSelf(ctx).services;
            if (services != null && services.length > 0) {
                for (ServiceInfo serviceInfo : services) {
                    try {
                        Class currentResult = Class.forName(serviceInfo.name);
                        // A service declared as exactly pushClazz is skipped, so only subclasses
                        // can match.
                        if (currentResult != pushClazz) {
                            Class clazz = currentResult;
                            boolean findResult = false;
                            // Index 0 checks the service class itself, which cannot equal
                            // pushClazz here, so the walk reaches at most the fourth ancestor.
                            // Example: S extends A extends pushClazz is found at index 2. A null
                            // pushClazz or the end of the chain stops the walk without a match.
                            for (int i = 0; i < 5; i++) {
                                if (clazz == null || pushClazz == null) {
                                    break;
                                }
                                if (clazz == pushClazz) {
                                    findResult = true;
                                    break;
                                }
                                clazz = clazz.getSuperclass();
                            }
                            if (findResult) {
                                // Returns the first match in declared order. Classes that fail to
                                // load are skipped silently.
                                return Pair.create(serviceInfo, currentResult);
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            } else {
                GtcLog.warn(StringDecoder.decode("", ""));
            }
        } catch (Throwable e) {
            GtcLog.error(StringDecoder.decode("", ""), e);
        }
        // Returned when nothing matches or lookup fails, so callers get a pair holding nulls,
        // never a null pair.
        return Pair.create(null, null);
    }
}

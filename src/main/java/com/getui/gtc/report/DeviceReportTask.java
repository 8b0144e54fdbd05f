/*
 * Keeps a cached JSON array of device records in the shared config store. When an intent is given,
 * it appends a record built from stored ids, device build fields, a per-day counter and the
 * intent's extras, then persists the array. It then posts every cached record and clears the
 * cache. The flow has the same steps as the caller report: load, cap at 200, append and persist,
 * upload, clear. appendDeviceRecord may also create and persist an sdk device id when neither a
 * gtc id nor a stored device id exists. The public static helpers resolve the app id and two
 * reflective identifiers, and CallerReportTask uses them too.
 */
package com.getui.gtc.report;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.util.CommonUtil;
import com.getui.gtc.http.ServerRequest;
import com.getui.gtc.identity.GtcIdManager;
import com.getui.gtc.storage.CacheAccess;
import com.getui.gtc.storage.ConfigStore;
import com.getui.gtc.i.file.FileEncryptor;
import com.getui.gtc.i.log.GtcLog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import text.TextDecoder;

/**
 * Adds a device record built from the given intent and uploads all pending device records.
 */
public final class DeviceReportTask implements Runnable {

  /**
   * A null intent makes run flush-only: no record is added.
   */
  private final Intent intent;

  public DeviceReportTask(Intent intent) {
    this.intent = intent;
  }

  /**
   * Builds one record and appends it to the given array as the last step, so any failure leaves
   * the array unchanged, although a generated id or the daily counter may already have been saved.
   */
  private void appendDeviceRecord(JSONArray deviceRecords) {

    try {
      // The in-memory gtc id takes priority, and the stored one is the fallback.
      String gtcId = GtcIdManager.gtcId;

      if (TextUtils.isEmpty(gtcId)) {
        gtcId = CacheAccess.CacheManager.getInstance().store.gtcId;
      }

      String sdkDeviceId = CacheAccess.CacheManager.getInstance().store.sdkDeviceId;

      // No id known yet: generate one from a random UUID, the time and the package name
      if (TextUtils.isEmpty(gtcId) && TextUtils.isEmpty(sdkDeviceId)) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextDecoder.decode("", ""));
        long nowTs = System.currentTimeMillis();
        String pkgName = GtcProvider.context().getPackageName();
        // The hash input mixes a random UUID with the current time and the package name, so each
        // generation gives a different id.
        String hash = FileEncryptor.md5Hex(UUID.randomUUID().toString() + TextDecoder.decode("", "") + nowTs + TextDecoder.decode("", "") + pkgName);
        sb.append(hash);
        // The hash's last character is appended again as hex: a final 'a' (code 97) adds "61".
        // Codes below 16 would give a single digit, so a prefix is added before them.
        char ch = hash.charAt(hash.length() - 1);
        if (ch < 16) {
          sb.append(TextDecoder.decode("", ""));
        }
        sb.append(Integer.toHexString((int) ch));
        sdkDeviceId = sb.toString();

        ConfigStore store = CacheAccess.CacheManager.getInstance().store;
        // The in-memory field is updated only when saving under key 21 succeeds, so it matches
        // what was stored.
        if (store.saveValue(21, sdkDeviceId)) {
          store.sdkDeviceId = sdkDeviceId;
        }
        GtcLog.debug(TextDecoder.decode("", "") + sdkDeviceId + TextDecoder.decode("", ""));
      }

      long deviceTs = System.currentTimeMillis();
      String appId = getAppId();

      // Today's date string is compared with the date saved in the daily record, so both are
      // produced by this same formatter.
      String date = new SimpleDateFormat(TextDecoder.decode("", ""), Locale.CHINA).format(new Date());
      // The count is 1 for a new day, a missing or unparsable record, or a stored count of 0 or
      // less. Otherwise it is the stored count plus one: a stored 3 for today gives 4.
      int dailyCount = 1;

      // Count the reports of the current day
      try {
        String obj = CacheAccess.CacheManager.getInstance().store.dailyJson;
        GtcLog.debug(TextDecoder.decode("", "") + obj);
        if (!TextUtils.isEmpty(obj)) {

          JSONObject dailyRecord = new JSONObject(obj);
          String dailyDate = dailyRecord.optString(TextDecoder.decode("", ""));

          if (date.equals(dailyDate)) {
            int dailyCountStored = dailyRecord.optInt(TextDecoder.decode("", ""), 0);
            if (dailyCountStored > 0) {
              dailyCount = dailyCountStored + 1;
            }
          }
        }
      } catch (Throwable e) {
        GtcLog.warn(e);
      }

      JSONObject dailyRecord = new JSONObject();
      dailyRecord.put(TextDecoder.decode("", ""), date);
      dailyRecord.put(TextDecoder.decode("", ""), dailyCount);

      String dailyJson = dailyRecord.toString();
      ConfigStore store = CacheAccess.CacheManager.getInstance().store;
      // Saved under key 22 before any upload, so the counter advances even if sending fails later.
      if (store.saveValue(22, dailyJson)) {
        store.dailyJson = dailyJson;
      }
      GtcLog.debug(TextDecoder.decode("", "") + dailyJson);

      JSONObject jsonObject = new JSONObject();
      jsonObject.put(TextDecoder.decode("", ""), gtcId);
      jsonObject.put(TextDecoder.decode("", ""), sdkDeviceId);
      jsonObject.put(TextDecoder.decode("", ""), appId);

      jsonObject.put(TextDecoder.decode("", ""), deviceTs);
      jsonObject.put(TextDecoder.decode("", ""), dailyCount);
      jsonObject.put(TextDecoder.decode("", ""), android.os.Build.BRAND);
      jsonObject.put(TextDecoder.decode("", ""), android.os.Build.MODEL);
      jsonObject.put(TextDecoder.decode("", ""), android.os.Build.MANUFACTURER);
      jsonObject.put(TextDecoder.decode("", ""), android.os.Build.VERSION.RELEASE);
      jsonObject.put(TextDecoder.decode("", ""), TextDecoder.decode("", ""));
      jsonObject.put(TextDecoder.decode("", ""), getDeviceIdByReflection());
      jsonObject.put(TextDecoder.decode("", ""), getInfoIdByReflection());

      // Each extra is copied under its own key, and the resulting object is nested in the record.
      BaseBundle flowExtras = intent.getExtras();

      if (flowExtras != null) {
        JSONObject jsonExtras = new JSONObject();

        for (String key : flowExtras.keySet()) {
          jsonExtras.put(key, flowExtras.get(key));
        }

        jsonObject.put(TextDecoder.decode("", ""), jsonExtras);
      }

      GtcLog.debug(TextDecoder.decode("", "") + jsonObject.toString());

      deviceRecords.put(jsonObject);
    } catch (Throwable e) {
      GtcLog.warn(e);
    }
  }

  /**
   * Returns GtcIdManager.packageName when it differs from the running package, and a null value
   * there also counts as different and is returned. Otherwise it returns the first non-empty value
   * among ten meta-data keys tried in order, and the package name when none is set.
   */
  public static String getAppId() {
    String manifestAppId = GtcIdManager.packageName;
    String pkgName = GtcProvider.context().getPackageName();

    if (!pkgName.equals(manifestAppId)) {
      return manifestAppId;
    }

    // Otherwise look the id up in the manifest meta-data
    try {
      BaseBundle metaData = CommonUtil.getAppInfoForSelf(GtcProvider.context()).metaData;

      String appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

      appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }

    } catch (PackageManager.NameNotFoundException nex) {
      // Only a missing package is caught here, and the package name is returned after the trace is
      // printed.
      nex.printStackTrace();
    }

    return pkgName;
  }

  /**
   * Loads a class by name, calls its static no-argument method to get an instance, then calls a
   * Context-taking method on that instance. Any failure, including the class being absent, gives
   * an empty string.
   */
  public static String getDeviceIdByReflection() {

    try {
      Class<?> hh = Class.forName(TextDecoder.decode("", ""));
      Method m = hh.getDeclaredMethod(TextDecoder.decode("", ""), Context.class);
      Method n = hh.getDeclaredMethod(TextDecoder.decode("", ""));
      Object rq = n.invoke(null);
      Object result = m.invoke(rq, GtcProvider.context());

      if (result != null) {
        // A non-String result throws ClassCastException here, and the catch turns that into an
        // empty string.
        return (String) result;
      }
    } catch (Throwable tbn) {
      // not available, fall through
    }

    return "";
  }

  /**
   * Uses the same reflective pattern with one more step: a static method gives an instance, a
   * second method gives an info object, and a method looked up on another named class is called on
   * that object. Only a String result is returned; anything else gives an empty string.
   */
  public static String getInfoIdByReflection() {
    try {
      Class<?> hh = Class.forName(TextDecoder.decode("", ""));
      Method m = hh.getDeclaredMethod(TextDecoder.decode("", ""));

      Object rq = m.invoke(null);

      Method n = hh.getDeclaredMethod(TextDecoder.decode("", ""));
      Object deviceIdInfo = n.invoke(rq);

      if (deviceIdInfo != null) {
        Method method = Class.forName(TextDecoder.decode("", "")).getDeclaredMethod(TextDecoder.decode("", ""));
        Object skeid = method.invoke(deviceIdInfo);

        if (skeid instanceof String) {
          return (String) skeid;
        }
      }
    } catch (Throwable tbn) {
      // not available, fall through
    }

    return "";
  }

  /**
   * Reads one meta-data key, as the caller task does, with a fixed fallback string when the value
   * is empty or the lookup throws.
   */
  private static String getMetaAppId() {
    try {
      BaseBundle metaData = CommonUtil.getAppInfoForSelf(GtcProvider.context()).metaData;

      String appId = metaData.getString(TextDecoder.decode("", ""));

      if (!TextUtils.isEmpty(appId)) {
        return appId;
      }
    } catch (Throwable tbn) {
      GtcLog.debug(tbn);
    }

    return TextDecoder.decode("", "");
  }

  @Override
  public final void run() {
    try {
      // deviceLogs holds the JSON array string of records that have not yet been cleared after an
      // upload.
      String logStr = CacheAccess.CacheManager.getInstance().store.deviceLogs;
      GtcLog.debug(TextDecoder.decode("", "") + logStr);
      JSONArray deviceRecords = null;
      if (!TextUtils.isEmpty(logStr)) {
        try {
          deviceRecords = new JSONArray(logStr);
          GtcLog.debug(TextDecoder.decode("", "") + deviceRecords.length());
        } catch (Throwable e) {
          GtcLog.warn(e);
        }
      }

      // Start over when nothing was cached or the backlog reached 200 records
      if (null == deviceRecords || deviceRecords.length() >= 200) {
        deviceRecords = new JSONArray();
      }

      if (intent != null) {
        appendDeviceRecord(deviceRecords);
        // The array is persisted before the upload so the new record survives if posting throws.
        CacheAccess.CacheManager.getInstance().store.setDeviceLogs(deviceRecords.toString());
      } else {
        GtcLog.debug(TextDecoder.decode("", ""));

        // A flush-only run with an empty backlog returns here without posting.
        if (deviceRecords.length() == 0) {
          return;
        }
      }

      // Read once and passed with every post in the loop below.
      String mAppId = getMetaAppId();

      for (int i = 0; i < deviceRecords.length(); i++) {
        JSONObject jsonObject;

        try {
          // Elements that are not JSON objects are skipped so the rest are still sent.
          jsonObject = deviceRecords.getJSONObject(i);
        } catch (Throwable tbn) {
          GtcLog.debug(tbn);
          continue;
        }

        // Each record is stamped with the current time just before it is posted.
        jsonObject.put(TextDecoder.decode("", ""), System.currentTimeMillis());

        ServerRequest.postJson(jsonObject, mAppId);
      }

      // Cleared after the loop whatever each post returned; only a thrown exception leaves the
      // backlog for the next run.
      CacheAccess.CacheManager.getInstance().store.setDeviceLogs("");
    } catch (Throwable t) {
      GtcLog.warn(t);
    }
  }
}

/*
 * Reads the cached caller records as a JSON array, optionally appends one new record describing
 * the caller and the device, writes the array back, then posts each record to the server and
 * clears the cache. The shared config store's callerData field carries the backlog between runs.
 * If posting throws before the loop finishes, the clear is skipped, so the stored array is sent
 * again on the next run. The no-argument constructor builds a task that only flushes the backlog,
 * while the three-argument one adds a record first. Device and app identifiers come from static
 * helpers on DeviceReportTask.
 */
package com.getui.gtc.report;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.util.CommonUtil;
import com.getui.gtc.dim.Caller;
import com.getui.gtc.http.ServerRequest;
import com.getui.gtc.identity.GtcIdManager;
import com.getui.gtc.storage.CacheAccess;
import com.getui.gtc.i.log.GtcLog;

import org.json.JSONArray;
import org.json.JSONObject;

import text.TextDecoder;

/**
 * Adds a caller record, if one was given, and uploads all pending caller records.
 */
public final class CallerReportTask implements Runnable {

  /**
   * Holds the caller's enum name, an empty string when the given caller was null, or null for the
   * flush-only task.
   */
  private final String callerName;
  private final String sdkDeviceId;
  private final String tag;

  // true: no new record is added, only the cached ones are uploaded
  private final boolean skipReport;

  /**
   * Builds a flush-only task: run adds no record and returns early when nothing is cached.
   */
  public CallerReportTask() {
    this.callerName = null;
    this.sdkDeviceId = null;
    this.tag = null;
    this.skipReport = true;
  }

  public CallerReportTask(Caller caller, String sdi, String tag) {
    this.callerName = caller != null ? caller.name() : "";
    this.sdkDeviceId = sdi;
    this.tag = tag;
    this.skipReport = false;
  }

  /**
   * Reads one key from this app's manifest meta-data and returns a fixed default string when the
   * value is empty or any step throws, such as when the meta-data is missing.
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
      // callerData holds a JSON array string written by earlier runs; content that does not parse
      // is logged and treated as no backlog.
      String data = CacheAccess.CacheManager.getInstance().store.callerData;
      GtcLog.debug(TextDecoder.decode("", "") + data);
      JSONArray callerRecords = null;
      if (!TextUtils.isEmpty(data)) {
        try {
          callerRecords = new JSONArray(data);
          GtcLog.debug(TextDecoder.decode("", "") + callerRecords.length());
        } catch (Throwable e) {
          GtcLog.warn(e);
        }
      }

      // Start over when nothing was cached or the backlog reached 200 records
      if (null == callerRecords || callerRecords.length() >= 200) {
        // With 200 or more cached records the whole backlog is dropped, and only the new record,
        // if any, is stored, so the saved array stays bounded.
        callerRecords = new JSONArray();
      }

      if (!skipReport) {
        try {
          // A failure while building the record is only logged, so the existing backlog is still
          // stored and sent.
          String gtcId = GtcIdManager.gtcId;
          long callerTs = System.currentTimeMillis();
          String appId = DeviceReportTask.getAppId();

          JSONObject jsonObject = new JSONObject();

          jsonObject.put(TextDecoder.decode("", ""), callerName);
          // An empty or null sdi falls back to the reflective lookup, which itself yields an empty
          // string when it fails.
          jsonObject.put(TextDecoder.decode("", ""), TextUtils.isEmpty(sdkDeviceId) ?
              DeviceReportTask.getDeviceIdByReflection() : sdkDeviceId);
          jsonObject.put(TextDecoder.decode("", ""), tag);
          jsonObject.put(TextDecoder.decode("", ""), DeviceReportTask.getInfoIdByReflection());
          jsonObject.put(TextDecoder.decode("", ""), gtcId);
          jsonObject.put(TextDecoder.decode("", ""), appId);
          jsonObject.put(TextDecoder.decode("", ""), callerTs);
          jsonObject.put(TextDecoder.decode("", ""), android.os.Build.BRAND);
          jsonObject.put(TextDecoder.decode("", ""), android.os.Build.MODEL);
          jsonObject.put(TextDecoder.decode("", ""), android.os.Build.MANUFACTURER);
          jsonObject.put(TextDecoder.decode("", ""), android.os.Build.VERSION.RELEASE);
          jsonObject.put(TextDecoder.decode("", ""), TextDecoder.decode("", ""));

          GtcLog.debug(TextDecoder.decode("", "") + jsonObject.toString());

          callerRecords.put(jsonObject);
        } catch (Throwable t) {
          GtcLog.warn(t);
        }

        // The array is persisted before the upload so the new record is kept if posting throws.
        CacheAccess.CacheManager.getInstance().store.setCallerData(callerRecords.toString());
      } else {
        GtcLog.debug(TextDecoder.decode("", ""));

        // A flush-only run with nothing cached ends here without reading meta-data or posting.
        if (callerRecords.length() == 0) {
          return;
        }
      }

      // Read once and passed with every post in the loop below.
      String mAppId = getMetaAppId();

      for (int i = 0; i < callerRecords.length(); i++) {
        JSONObject jsonObject;

        // Elements that are not JSON objects are skipped instead of stopping the upload.
        try {
          jsonObject = callerRecords.getJSONObject(i);
        } catch (Throwable tbn) {
          GtcLog.debug(tbn);
          continue;
        }

        // Each record also gets the send time, separate from the creation time stored when it was
        // built.
        jsonObject.put(TextDecoder.decode("", ""), System.currentTimeMillis());

        ServerRequest.postJson(jsonObject, mAppId);
      }

      // Clearing runs after the loop whatever each post returned; only a thrown exception skips
      // it.
      CacheAccess.CacheManager.getInstance().store.setCallerData("");
    } catch (Throwable t) {
      GtcLog.warn(t);
    }
  }
}

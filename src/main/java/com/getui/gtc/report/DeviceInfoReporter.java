package com.getui.gtc.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.util.CommonUtil;
import com.getui.gtc.dyc.ConfigFetcher;
import com.getui.gtc.storage.CacheAccess;
import com.getui.gtc.storage.ConfigStore;
import com.getui.gtc.http.ServerRequest;
import com.getui.gtc.i.log.GtcLog;
import com.getui.gtc.i.pkg.PackageQuery;
import com.getui.gtc.identity.GtcIdManager;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import strings.TextDecoder;

public final class DeviceInfoReporter implements ReportTask {

  private boolean enabled = true;
  private long intervalMillis = 43200000L;
  private String report;

  private static String collectDeviceInfo() {
    StringBuilder sb = new StringBuilder();
    sb.append(TextDecoder.decode("", ""));
    sb.append(TextDecoder.decode("", ""));
    try {
      Class<?> clz = Class.forName(TextDecoder.decode("", ""));
      Method method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      Object instance = method.invoke(null);
      method = clz.getDeclaredMethod(TextDecoder.decode("", ""), Context.class);
      method.setAccessible(true);
      String value = (String) method.invoke(instance, GtcProvider.context());
      sb.append(TextDecoder.decode("", "").concat(String.valueOf(value)));
      sb.append(TextDecoder.decode("", ""));
    } catch (Throwable ignored) {
    }
    try {
      Class<?> clz = Class.forName(TextDecoder.decode("", ""));
      Method method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      Object instance = method.invoke(null);
      method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      String value = (String) method.invoke(instance);
      sb.append(value).append(TextDecoder.decode("", ""));
    } catch (Throwable ignored) {
    }
    try {
      Class<?> clz = Class.forName(TextDecoder.decode("", ""));
      Method method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      Object instance = method.invoke(null);
      method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      String value = (String) method.invoke(instance);
      sb.append(value).append(TextDecoder.decode("", ""));
    } catch (Throwable ignored) {
    }
    try {
      Class<?> clz = Class.forName(TextDecoder.decode("", ""));
      Method method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      Object instance = method.invoke(null);
      method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      String value = (String) method.invoke(instance);
      sb.append(value).append(TextDecoder.decode("", ""));
    } catch (Throwable ignored) {
    }
    try {
      Class<?> clz = Class.forName(TextDecoder.decode("", ""));
      Method method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      Object instance = method.invoke(null);
      method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      String value = (String) method.invoke(instance);
      sb.append(value).append(TextDecoder.decode("", ""));
    } catch (Throwable ignored) {
    }
    try {
      // static accessor, no instance needed
      Method method = Class.forName(TextDecoder.decode("", "")).getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      String value = (String) method.invoke(null);
      sb.append(value).append(TextDecoder.decode("", ""));
    } catch (Throwable ignored) {
    }
    try {
      Class<?> clz = Class.forName(TextDecoder.decode("", ""));
      Method method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      Object instance = method.invoke(null);
      method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      String value = (String) method.invoke(instance);
      sb.append(value).append(TextDecoder.decode("", ""));
    } catch (Throwable ignored) {
    }
    try {
      Class<?> clz = Class.forName(TextDecoder.decode("", ""));
      Method method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      Object instance = method.invoke(null);
      method = clz.getDeclaredMethod(TextDecoder.decode("", ""));
      method.setAccessible(true);
      String value = (String) method.invoke(instance);
      sb.append(value).append(TextDecoder.decode("", ""));
    } catch (Throwable ignored) {
    }

    String s = sb.toString();
    if (s.endsWith(TextDecoder.decode("", ""))) {
      s = s.substring(0, s.length() - 1);
    }

    return s;
  }

  private static void appendMetaValue(Bundle meta, StringBuilder sb, String key) {
    String value = meta.getString(key);
    if (!TextUtils.isEmpty(value)) {
      sb.append(key).append(TextDecoder.decode("", "")).append(value).append(TextDecoder.decode("", ""));
    }
  }

  private static String collectMetaData() {
    try {
      StringBuilder sb = new StringBuilder();
      Bundle meta = CommonUtil.getAppInfoForSelf(GtcProvider.context()).metaData;
      if (null != meta) {
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        appendMetaValue(meta, sb, TextDecoder.decode("", ""));
        String s = sb.toString();
        if (s.endsWith(TextDecoder.decode("", ""))) {
          s = s.substring(0, s.length() - 1);
        }
        return s;
      }
    } catch (Throwable t) {
      GtcLog.error(t);
    }

    return "";
  }

  private static String getExtraInfo() {
    String encoded;
    String key;
    try {
      if (isReflectedValueExpected()) {
        return new StringBuilder(TextDecoder.decode("", "")).append(lookupReflectedValue()).toString();
      }
      encoded = "";
      key = "";
    } catch (Throwable e) {
      GtcLog.error(e);
      encoded = "";
      key = "";
    }

    return TextDecoder.decode(encoded, key);
  }

  private static boolean isReflectedValueExpected() {
    String encoded = "";
    String key = "";
    try {
      Class<?> clz = Class.forName(TextDecoder.decode("", ""));
      Method m = clz.getMethod(TextDecoder.decode("", ""));
      return TextDecoder.decode("", "").equals(m.invoke(clz));
    } catch (ClassNotFoundException ignore) {
      encoded = "";
      key = "";
    } catch (NoSuchMethodException ignore1) {
      encoded = "";
      key = "";
    } catch (Exception e) {
    }

    GtcLog.error(TextDecoder.decode(encoded, key));
    return false;
  }

  private static String lookupReflectedValue() {
    String result;
    try {
      Method[] ms = Class.forName(TextDecoder.decode("", "")).getMethods();
      Method m = null;
      for (Method method : ms) {
        if (method.getName().equals(TextDecoder.decode("", ""))) {
          m = method;
        }
      }
      result = null != m
          ? (String) m.invoke(null, TextDecoder.decode("", ""), TextDecoder.decode("", ""))
          : TextDecoder.decode("", "");
    } catch (Throwable t) {
      result = TextDecoder.decode("", "");
      GtcLog.error(t);
    }

    return result;
  }

  @Override
  public final void run() {
    Map<String, String> config = ConfigFetcher.fetchConfig(43200000L, null);
    if (null != config && config.size() > 0) {
      try {
        if (config.containsKey(TextDecoder.decode("", ""))) {
          enabled = Boolean.parseBoolean(config.get(TextDecoder.decode("", "")));
        }
      } catch (Exception e) {
        GtcLog.warn(e);
      }

      try {
        if (config.containsKey(TextDecoder.decode("", ""))) {
          intervalMillis = Long.parseLong(config.get(TextDecoder.decode("", ""))) * 1000L;
        }
      } catch (Exception e) {
        GtcLog.warn(e);
      }
    }
    if (!enabled) {
      GtcLog.warn(TextDecoder.decode("", ""));
      return;
    }
    if (CommonUtil.isAppDebugEnable()) {
      GtcLog.warn(TextDecoder.decode("", ""));
      return;
    }

    DateFormat sdf = new SimpleDateFormat(TextDecoder.decode("", ""), Locale.CHINA);
    String pkgName = GtcProvider.context().getPackageName();
    String versionName = "";
    String versionCode = "";
    try {
      PackageInfo packageInfo = PackageQuery.getPackageInfo(pkgName);
      versionName = packageInfo.versionName;
      versionCode = String.valueOf(packageInfo.versionCode);
    } catch (Throwable t) {
      GtcLog.warn(t);
    }

    report = ReportUtils.sanitize(sdf.format(new Date()))
        + TextDecoder.decode("", "") + ReportUtils.sanitize(GtcIdManager.gtcId)
        + TextDecoder.decode("", "") + ReportUtils.sanitize(GtcIdManager.packageName)
        + TextDecoder.decode("", "") + ReportUtils.sanitize(pkgName)
        + TextDecoder.decode("", "") + ReportUtils.sanitize(versionName)
        + TextDecoder.decode("", "") + ReportUtils.sanitize(versionCode)
        + TextDecoder.decode("", "") + ReportUtils.sanitize(collectDeviceInfo())
        + TextDecoder.decode("", "") + ReportUtils.sanitize(collectMetaData())
        + TextDecoder.decode("", "") + getExtraInfo();

    try {
      long currentTime = System.currentTimeMillis();
      // skip if the last report is more recent than the configured interval
      long interval = currentTime - CacheAccess.CacheManager.getInstance().configStore.lastReportTime;
      if (interval < intervalMillis) {
        return;
      }
      ServerRequest.sendWithRetry(report, 302);
      ConfigStore configStore = CacheAccess.CacheManager.getInstance().configStore;
      if (configStore.tryAcquire(15, currentTime)) {
        configStore.lastReportTime = currentTime;
      }
    } catch (Exception e) {
      GtcLog.error(new StringBuilder(TextDecoder.decode("", ""))
          .append(e.toString()).toString());
    }
  }
}

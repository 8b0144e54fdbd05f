/*
 * Builds a device fingerprint string by gathering build, storage, system and identifier values
 * into a JSON object under decoded keys, each wrapped by CommonUtils.wrapValue. A CRC32 checksum
 * over the numbered entries is added, then the JSON bytes go through Orange's getMagicWrapper and
 * are Base64- and URL-encoded. The result is cached behind a ReentrantLock, so later calls return
 * it without collecting again. Static settings from applyConfig decide how getDeviceSerial picks a
 * serial. The id stored through setCachedId feeds the KWEGIDDFP lookup during collection, so it
 * must be set before buildPayload to take effect.
 */
package com.velbeno.kuaishou.addfp.android.device;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.velbeno.kuaishou.addfp.KWEGIDDFP;
import com.velbeno.kuaishou.addfp.ResponseDfpCallback;
import com.velbeno.kuaishou.addfp.android.Orange;
import com.velbeno.kuaishou.addfp.android.system.CommonUtils;
import com.velbeno.kuaishou.addfp.android.system.DeviceProps;
import com.velbeno.kuaishou.addfp.sysinfo.DeviceInfoReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.CRC32;

import org.json.JSONObject;

import strings.StringDecoder;

public class DeviceInfoCollector {

  /**
   * Static, so one applyConfig call affects every caller. It starts true, and applyConfig can only
   * clear it; once false, getDeviceSerial returns a decoded default at once.
   */
  private static boolean enabled = true;
  /**
   * Chooses the serial path in getDeviceSerial: zero uses Orange's gSer, any other value uses the
   * reflected method. It defaults to 0.
   */
  private static int configValue;
  /**
   * Written only by setCachedId; when it is null or empty, getCachedId returns a decoded default
   * instead.
   */
  private String cachedId;
  /**
   * An empty string means nothing has been built yet. Once it is non-empty, buildPayload returns
   * it without collecting again.
   */
  private String cachedPayload;
  /**
   * Held for the whole collect-and-encode step, so concurrent callers cannot build the payload
   * twice or see a half-set cache.
   */
  private ReentrantLock lock;

  private DeviceInfoCollector() {
    this.cachedPayload = "";
    this.lock = new ReentrantLock();
  }

  /**
   * Null or empty input yields a decoded default; otherwise two decoded substrings are removed.
   * Used on manufacturer, brand and model before they are stored.
   */
  private static String sanitize(String s) {
    if (TextUtils.isEmpty(s)) {
      return StringDecoder.decode("", "");
    }
    return s.replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), "");
  }

  /**
   * Each key is tested against both decoded names independently, and exceptions are printed and
   * swallowed. optInt falls back to 1 here, so a non-numeric value does not disable serials. Only
   * an exact 0 does.
   */
  public static void applyConfig(JSONObject json) {
    try {
      Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        // a zero value switches serial collection off; it is never switched back on here
        if (StringDecoder.decode("", "").equals(key) && json.optInt(key, 1) == 0) {
          enabled = false;
        }
        // The fallback here is 0, so a non-numeric value resets configValue to zero and selects
        // the gSer path.
        if (StringDecoder.decode("", "").equals(key)) {
          configValue = json.optInt(key, 0);
        }
      }
    } catch (Throwable tr) {
      tr.printStackTrace();
    }
  }

  /**
   * On any throwable, the partial JSON is dropped, the cache gets a decoded default, and
   * callback.onFailed receives -1. A true retry allows one extra DeviceProps.poll(false).
   */
  public String buildPayload(Context ctx, ResponseDfpCallback callback, boolean retry) {
    System.currentTimeMillis();

    try {
      lock.lock();
      // Returning here still runs the finally block, so the lock is released on a cache hit.
      if (!TextUtils.isEmpty(cachedPayload)) {
        return cachedPayload;
      } else {

        JSONObject json = new JSONObject();

        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(sanitize(Build.MANUFACTURER)));
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(sanitize(Build.BRAND)));

        String model = sanitize(Build.MODEL);
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(model));
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(getDeviceSerial(ctx)));
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(DeviceProps.query(false)));
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(DeviceProps.query(true)));

        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(DeviceProps.read(false)));
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(DeviceProps.read(true)));

        long bootTime;
        try {
          // Wall-clock time minus time since boot gives the boot moment in epoch milliseconds. For
          // example, a current time of 5,000,000 with elapsedRealtime of 3,600,000 stores
          // 1,400,000.
          bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        } catch (Throwable ignored) {
          ignored.printStackTrace();
          bootTime = 0L;
        }
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(Long.toString(bootTime)));

        // The lookup name is kept as Base64 and decoded with flag 0 before CommonUtils.lookupValue
        // resolves it; the same pattern repeats for the next entry.
        String decodedName = new String(Base64.decode(StringDecoder.decode("", ""), 0));
        String resolvedValue = CommonUtils.lookupValue(decodedName);
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(resolvedValue));
        json.put(StringDecoder.decode("", ""),
            CommonUtils.wrapValue(CommonUtils.lookupValue(new String(Base64.decode(StringDecoder.decode("", ""), 0)))));

        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(DeviceProps.fetch(false)));
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(DeviceProps.fetch(true)));

        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(DeviceProps.lookup(false)));
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(DeviceProps.lookup(true)));

        String gRdi = Orange.getInstance().gRdi();
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(gRdi));

        String eGid;
        try {
          // The id comes from the instance returned by getInstance, not necessarily this object's
          // field. An empty or failing lookup falls back to a decoded default, so the key is
          // always written.
          String cachedId = DeviceInfoCollector.getInstance().getCachedId();
          KWEGIDDFP kwegiddfp = KWEGIDDFP.instance();
          eGid = kwegiddfp.getEGidLocal(ctx, cachedId, false);
          if (TextUtils.isEmpty(eGid)) {
            eGid = StringDecoder.decode("", "");
          }
        } catch (Throwable tr) {
          tr.printStackTrace();
          eGid = StringDecoder.decode("", "");
        }
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(eGid));

        String readerName = DeviceInfoReader.readInfo(ctx);
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(readerName));

        String pkgName;
        try {
          // Two decoded substrings are removed from the package name; any failure stores a decoded
          // default instead.
          pkgName = ctx.getPackageName().replace(StringDecoder.decode("", ""), "")
              .replace(StringDecoder.decode("", ""), "");
        } catch (Throwable tr) {
          tr.printStackTrace();
          pkgName = StringDecoder.decode("", "");
        }
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(pkgName));

        String props = Orange.getInstance().gProps();
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(props));

        // These two entries are constants, identical on every device.
        String fixedKey1 = StringDecoder.decode("", "");
        String fixedVal1 = StringDecoder.decode("", "");
        json.put(fixedKey1, CommonUtils.wrapValue(fixedVal1));

        String fixedKey2 = StringDecoder.decode("", "");
        String fixedVal2 = StringDecoder.decode("", "");
        json.put(fixedKey2, CommonUtils.wrapValue(fixedVal2));

        String storageKey = StringDecoder.decode("", "");
        long totalStorage = 0L;
        try {
          File dataDir = Environment.getDataDirectory();
          StatFs stat = new StatFs(dataDir.getPath());
          // blockSize is cast to long so the product cannot overflow int. For example, 2,000,000
          // blocks of 4096 bytes gives 8,192,000,000. Any failure leaves 0.
          long blockSize = (long) stat.getBlockSize();
          long blockCount = stat.getBlockCount();
          totalStorage = blockCount * blockSize;
        } catch (Throwable ignored) {
        }
        json.put(storageKey, CommonUtils.wrapValue(Long.toString(totalStorage)));

        String lineKey = StringDecoder.decode("", "");
        String linePath = StringDecoder.decode("", "");
        // second field of the file's first line, scaled by 1024
        long lineValue = 0L;
        BufferedReader lineReader = null;
        try {
          FileReader fr = new FileReader(linePath);
          lineReader = new BufferedReader(fr, 8192);
          String line = lineReader.readLine();
          String[] parts = line.split(StringDecoder.decode("", ""));
          // An empty file makes line null and a one-field line has no parts[1]; both throw, are
          // caught, and leave 0. For example, a second field of 8000000 stores 8,192,000,000.
          lineValue = Long.parseLong(parts[1]) * 1024L;
        } catch (Throwable tr) {
          tr.printStackTrace();
        } finally {
          if (lineReader != null) {
            try {
              lineReader.close();
            } catch (IOException ignored) {
            }
          }
        }
        json.put(lineKey, CommonUtils.wrapValue(Long.toString(lineValue)));

        String kpsd = Orange.getInstance().gKpsd();
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(kpsd));

        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(StringDecoder.decode("", "")));

        String sted = Orange.getInstance().sted(null, false);
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(sted));

        String manu = Orange.getInstance().gManu(ctx, DeviceInfoReader.getManuOption());
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(manu));

        String propTrue = DeviceProps.poll(true);
        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(propTrue));

        String propFalse = DeviceProps.poll(false);
        // on request, give the value a second chance when it still looks unfinished
        if (retry && !propFalse.equals(StringDecoder.decode("", ""))
            && propFalse.startsWith(StringDecoder.decode("", ""))) {
          // On API 29 and above, the thread waits on a fresh latch that nothing counts down, so
          // this is a plain pause of up to one second. On older releases the second poll happens
          // immediately.
          if (Build.VERSION.SDK_INT >= 29) {
            CountDownLatch latchLocal = new CountDownLatch(1);
            try {
              latchLocal.await(1000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
              ignored.printStackTrace();
            }
          }
          propFalse = DeviceProps.poll(false);
        }

        json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(propFalse));

        // checksum over the numbered entries already collected
        try {
          CRC32 crc32 = new CRC32();
          // Keys are a decoded prefix plus 1 to 120, hashed in ascending order with missing
          // numbers skipped. Entries under other keys are not covered. For example, if only
          // numbers 1 and 3 exist, the CRC covers value 1's bytes, then value 3's.
          for (int i = 1; i <= 120; i++) {
            String key = StringDecoder.decode("", "") + i;
            if (json.has(key)) {
              String val = json.optString(key);
              crc32.update(val.getBytes());
            }
          }
          String crcValue = String.valueOf(crc32.getValue());

          StringBuilder sb = new StringBuilder();
          // The stored value is two decoded parts followed by the CRC as an unsigned decimal, in
          // the range 0 to 4,294,967,295. A failure in this block only drops the checksum entry.
          sb.append(StringDecoder.decode("", ""));
          sb.append(StringDecoder.decode("", ""));
          sb.append(crcValue);
          String checksum = sb.toString();
          json.put(StringDecoder.decode("", ""), CommonUtils.wrapValue(checksum));
        } catch (Throwable ignored) {
          ignored.printStackTrace();
        }
        new StringBuilder(StringDecoder.decode("", ""));
        json.toString();
        int len1 = json.toString().getBytes().length;
        long start = System.currentTimeMillis();
        // The JSON is passed as default-charset bytes with mode 0. Base64 flag 0 wraps lines every
        // 76 characters, and URL encoding with a decoded charset name turns those breaks and
        // symbols into escapes.
        byte[] magicResult = Orange.getInstance().getMagicWrapper(ctx, json.toString().getBytes(), 0);
        new StringBuilder(StringDecoder.decode("", ""));
        int len2 = magicResult.length;
        String encoded = Base64.encodeToString(magicResult, 0);
        String encodedValue = URLEncoder.encode(encoded, StringDecoder.decode("", ""));
        cachedPayload = encodedValue;

      }
    } catch (Throwable tr) {
      // Still inside the lock, so no other caller sees the payload until the default is set.
      tr.printStackTrace();
      cachedPayload = StringDecoder.decode("", "");
      callback.onFailed(-1, CommonUtils.describeError(tr));
    } finally {
      lock.unlock();
    }

    // Runs after the unlock, so an empty cache is replaced with the default without holding the
    // lock.
    if (TextUtils.isEmpty(cachedPayload)) {
      cachedPayload = StringDecoder.decode("", "");
    }

    return cachedPayload;
  }

  /**
   * Sources are tried in order, returning the first acceptable value. The order is a file below
   * API 26, then gSer or the reflected method depending on configValue, then Build.getSerial if
   * the permission check passes, then Build.SERIAL. Every failure falls through to the decoded
   * default.
   */
  public static String getDeviceSerial(Context ctx) {
    try {
      if (!enabled) {
        return StringDecoder.decode("", "");
      }

      boolean isOreoPlus = false;
      try {
        if (Build.VERSION.SDK_INT >= 26) {
          isOreoPlus = true;
        }
      } catch (Throwable tr) {
        tr.printStackTrace();
      }

      if (!isOreoPlus) {
        String fileSerial = readSerialFile();
        if (!TextUtils.isEmpty(fileSerial)) {
          return fileSerial;
        }
      }

      if (configValue == 0) {
        boolean skipDeprecated = false;
        // From API 33 on, gSer is always skipped. On 29 to 32 it is skipped when the lower-cased
        // model holds both decoded substrings or the brand matches. Below 29 it is never skipped.
        if (Build.VERSION.SDK_INT < 33) {
          if (Build.VERSION.SDK_INT >= 29) {
            String model = Build.MODEL;
            if (!TextUtils.isEmpty(model)) {
              String modelLc = model.toLowerCase();
              if (modelLc.contains(StringDecoder.decode("", ""))
                  && modelLc.contains(StringDecoder.decode("", ""))) {
                skipDeprecated = true;
              }
            }
            if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
              skipDeprecated = true;
            }
          }
        } else {
          skipDeprecated = true;
        }

        if (!skipDeprecated) {
          String gSerOrange = Orange.getInstance().gSer();
          // gSer's value is accepted unless it is empty or starts with a decoded prefix; otherwise
          // the flow moves on to the permission check.
          if (!TextUtils.isEmpty(gSerOrange) && !gSerOrange.startsWith(StringDecoder.decode("", ""))) {
            return gSerOrange;
          }
        }
      } else {
        // static String method looked up by reflection
        try {
          String argument = StringDecoder.decode("", "");
          Class<?> targetClass = Class.forName(StringDecoder.decode("", ""));
          String methodName = StringDecoder.decode("", "");
          // The method is static, so passing the Class as the receiver is ignored. A non-String
          // result throws ClassCastException, which the catch below absorbs.
          Method method = targetClass.getMethod(methodName, new Class[]{String.class});
          String result = (String) method.invoke(targetClass, new Object[]{argument});
          if (!TextUtils.isEmpty(result) && !result.equals(StringDecoder.decode("", ""))) {
            return result;
          }
        } catch (Throwable tr) {
          tr.printStackTrace();
        }
      }

      // One decoded permission is checked for this process's pid and uid. -1 is PERMISSION_DENIED,
      // and any exception also counts as not granted.
      String[] permissions = new String[]{StringDecoder.decode("", "")};
      boolean allGranted = true;
      try {
        for (String perm : permissions) {
          int pid = Process.myPid();
          int uid = Process.myUid();
          int checkResult = ctx.checkPermission(perm, pid, uid);
          if (checkResult == -1) {
            allGranted = false;
            break;
          }
        }
      } catch (Throwable ignored) {
        allGranted = false;
      }

      if (allGranted) {
        String buildSerial = Build.getSerial();
        if (!TextUtils.isEmpty(buildSerial) && !buildSerial.equals(StringDecoder.decode("", ""))) {
          return buildSerial;
        }
      }
      // Last source: it is accepted unless empty or equal to a decoded placeholder.
      String buildSerialVal = Build.SERIAL;
      if (!TextUtils.isEmpty(buildSerialVal) && !buildSerialVal.equals(StringDecoder.decode("", ""))) {
        return buildSerialVal;
      }
    } catch (Throwable tr) {
      tr.printStackTrace();
    }

    return StringDecoder.decode("", "");
  }

  /**
   * Returns the trimmed first line of a file at a decoded path, or null if the file is missing,
   * the line is empty, or reading fails. A whitespace-only line trims to empty, which
   * getDeviceSerial treats as no value.
   */
  public static String readSerialFile() {
    BufferedReader br = null;
    try {
      File tmpFile = new File(StringDecoder.decode("", ""));
      if (tmpFile.exists()) {
        br = new BufferedReader(new FileReader(tmpFile));
        String line = br.readLine();
        if (!TextUtils.isEmpty(line)) {
          String trimmed = line.trim();
          return trimmed;
        }
      }
    } catch (Throwable tr) {
      tr.printStackTrace();
    } finally {
      if (br != null) {
        try {
          br.close();
        } catch (Throwable tr) {
          tr.printStackTrace();
        }
      }
    }
    return null;
  }

  /**
   * The returned instance owns the payload cache and lock that buildPayload uses.
   */
  public static DeviceInfoCollector getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the stored id when it is non-empty; otherwise it returns a decoded default.
   */
  public String getCachedId() {
    try {
      if (!TextUtils.isEmpty(cachedId)) {
        return cachedId;
      }
    } catch (Throwable tr) {
      tr.printStackTrace();
    }
    return StringDecoder.decode("", "");
  }

  /**
   * No checks are made; a null or empty id just makes getCachedId fall back to its default.
   */
  public void setCachedId(String id) {
    this.cachedId = id;
  }
}

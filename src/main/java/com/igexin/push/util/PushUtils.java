/*
 * Collects static helpers that inspect the host app and device: finding the first declared service
 * that extends a given class, reading a string from a class named by manifest meta-data, parsing
 * intent URI strings into Intent objects, probing activity records by reflection, running a shell
 * command, and comparing a reflected version string. parseIntentUri parses the ';'-separated
 * key=value form itself and hands URIs without its marker to parseIntentFragment, which parses a
 * '#'-fragment form. The three count senders share one pattern: check PushGlobals.context and
 * PushGlobals.deviceBrand, fold the new count into a stored one through PreferenceHelper, save it,
 * then deliver it by broadcast or ContentResolver.call. Shared state lives in mutable static
 * fields with no lock around them; only updateCountProvider is synchronized.
 */
package com.igexin.push.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.igexin.log.LogUtil;
import com.igexin.log.user.LogClient;
import com.igexin.c.a.b.socket.ExceptionFormatter;
import com.igexin.push.core.PushGlobals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;

public final class PushUtils {
   /**
    * Argument appended to the command prefix in readCommandOutput; isRooted treats any non-empty
    * first output line as a positive result.
    */
   private static final String CHECK_KEY_PRIMARY = StringDecoder.decode("", "");

   private static final String CHECK_KEY_SECONDARY = StringDecoder.decode("", "");

   private static final String TAG = StringDecoder.decode("", "");
   /**
    * Public and mutable: checkTranslucentActivities returns this same map object on every path, so
    * callers see later updates and can change it themselves.
    */
   public static HashMap<String, Object> resultCache = new HashMap<>();
   /**
    * Filled by the first findServiceImpl call and reused afterwards, so the service list reflects
    * the package state at that first lookup.
    */
   private static PackageInfo packageInfo;
   /**
    * Null means not computed yet; set only when isRooted finishes without an exception, so a
    * failed probe is retried on the next call.
    */
   private static volatile Boolean rootedCache = null;
   private static String systemVersion;
   /**
    * Time in milliseconds of the last real query in checkTranslucentActivities; calls within 2000
    * ms of it return the cached map.
    */
   public static long lastQueryTime = 0L;

   /**
    * Returns the first service in the package's service list whose class can be loaded and is a
    * strict subtype of baseClass (baseClass itself is skipped). A service class that fails to load
    * is logged and skipped, so one bad entry does not stop the search. When nothing matches, or
    * the package lookup fails, the result is a Pair holding two nulls, never null itself.
    */
   public static Pair<ServiceInfo, Class> findServiceImpl(Context context, Class baseClass) {
      try {
         if(packageInfo == null) {
            // GET_SERVICES, plus MATCH_DISABLED_COMPONENTS on API 24+
            int flags = Build.VERSION.SDK_INT >= 24 ? 516 : 4;
            // The flags value 516 is 4 + 512, so disabled services are listed too on API 24 and
            // later.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
         }

         ServiceInfo[] services = packageInfo.services;
         if(services != null && services.length > 0) {
            for(ServiceInfo info : services) {
               try {
                  Class candidate = Class.forName(info.name);
                  if(candidate != baseClass && baseClass.isAssignableFrom(candidate)) {
                     LogUtil.debug(TAG, baseClass.getSimpleName() + StringDecoder.decode("", "")
                                   + candidate.getSimpleName());
                     return Pair.create(info, candidate);
                  }
               } catch (Throwable e) {
                  LogUtil.logThrowable(e);
               }
            }
         }
      } catch (Throwable e) {
         LogUtil.logThrowable(e);
         LogClient logClient = LogClient.getInstance();
         ErrorReporter.report(e, new StringBuilder(StringDecoder.decode("", "")), logClient);
      }

      return Pair.create(null, null);
   }

   /**
    * Builds a class name from a meta-data string, falling back to the package name when that
    * string is empty, appends a decoded suffix, and reads a public static String field of that
    * class. Any failure, including a missing metaData bundle or class, is written to the file log
    * and yields "".
    */
   public static String readMetaString(ApplicationInfo info) {
      String value;
      try {
         String metaValue = info.metaData.getString(StringDecoder.decode("", ""));
         Class holder = Class.forName((TextUtils.isEmpty(metaValue) ? info.packageName : metaValue)
                                      + StringDecoder.decode("", ""));
         // The field is static, so the object passed to get is ignored; a field of another type
         // makes the cast fail and lands in the catch.
         value = (String)holder.getField(StringDecoder.decode("", "")).get(holder);
      } catch (Exception e) {
         LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(StringDecoder.decode("", ""))),
                              new Object[0]);
         value = "";
      }
      return value;
   }

   /**
    * Parses an intent URI into an Intent. Input without the marker and without the intent prefix
    * becomes a plain view-style Intent on the URI; input with '#' but not the marker goes to
    * parseIntentFragment. Any IndexOutOfBoundsException, including one thrown inside
    * parseIntentFragment, is rethrown as URISyntaxException at the current pos.
    */
   public static Intent parseIntentUri(String uri) throws URISyntaxException {
      String data = uri;
      int pos = 0;

      try {
         boolean isIntentScheme = uri.startsWith(StringDecoder.decode("", ""));
         pos = uri.lastIndexOf(StringDecoder.decode("", ""));
         if(pos == -1) {
            if(!isIntentScheme) {
               return new Intent(StringDecoder.decode("", ""), Uri.parse(uri));
            }
         } else if(!uri.startsWith(StringDecoder.decode("", ""), pos)) {
            if(!isIntentScheme) {
               return parseIntentFragment(uri);
            }

            // A URI with the intent prefix but no marker is still handled here, with no key=value
            // pairs to read.
            pos = -1;
         }

         Intent intent = new Intent(StringDecoder.decode("", ""));
         if(pos >= 0) {
            data = uri.substring(0, pos);
            // pos now points past the 8-character marker, at the first key; data keeps only the
            // part before the marker.
            pos += 8;
         }

         if(intent.getExtras() == null) {
            intent.putExtras(new Bundle());
         }

         Bundle extras = intent.getExtras();
         Intent target = intent;
         boolean inSelector = false;
         String scheme = null;
         boolean explicitAction = false;

         // parse the "key=value;" pairs that follow the fragment marker
         while(pos >= 0 && !uri.startsWith(StringDecoder.decode("", ""), pos)) {
            String value = "";
            // 61 is '=' and 59 below is ';'. With no '=' at all, eq becomes pos - 1, so the value
            // becomes the whole segment from pos to the ';'.
            int eq = uri.indexOf(61, pos);
            if(eq < 0) {
               eq = pos - 1;
            }

            int semi = uri.indexOf(59, pos);
            if(eq < semi) {
               value = Uri.decode(uri.substring(eq + 1, semi));
            }

            if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
               target.setAction(value);
               if(!inSelector) {
                  explicitAction = true;
               }
            } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
               target.addCategory(value);
            } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
               target.setType(value);
            } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
               // Integer.decode accepts hex, so "0x10000043" gives 0x10000043; clearing the bits
               // in 0xC3 on the next line leaves 0x10000000.
               target.setFlags(Integer.decode(value));
               // strip the URI permission grant flags
               target.setFlags(~(0x43 | 0x80) & target.getFlags());
            } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
               target.setPackage(value);
            } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
               // unflattenFromString returns null for a string without '/', which clears any
               // component set earlier.
               target.setComponent(ComponentName.unflattenFromString(value));
            } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
               if(inSelector) {
                  // Inside a selector the scheme becomes the selector's data at once; outside it
                  // is kept in scheme and combined with data after the loop.
                  target.setData(Uri.parse(value + StringDecoder.decode("", "")));
               } else {
                  scheme = value;
               }
            } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
               target.setSourceBounds(Rect.unflattenFromString(value));
            } else if(semi == pos + 3 && uri.startsWith(StringDecoder.decode("", ""), pos)) {
               target = new Intent();
               inSelector = true;
            } else {
               // For extras the first two characters at pos are a type tag, so the key runs from
               // pos + 2 to the '='; an unknown tag throws URISyntaxException.
               String key = Uri.decode(uri.substring(pos + 2, eq));
               if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
                  extras.putString(key, value);
               } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
                  extras.putBoolean(key, Boolean.parseBoolean(value));
               } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
                  extras.putByte(key, Byte.parseByte(value));
               } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
                  extras.putChar(key, value.charAt(0));
               } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
                  extras.putDouble(key, Double.parseDouble(value));
               } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
                  extras.putFloat(key, Float.parseFloat(value));
               } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
                  extras.putInt(key, Integer.parseInt(value));
               } else if(uri.startsWith(StringDecoder.decode("", ""), pos)) {
                  extras.putLong(key, Long.parseLong(value));
               } else {
                  if(!uri.startsWith(StringDecoder.decode("", ""), pos)) {
                     throw new URISyntaxException(uri, StringDecoder.decode("", ""), pos);
                  }

                  extras.putShort(key, Short.parseShort(value));
               }
            }

            // Steps past the ';' to the next pair; the loop stops when the end marker is found at
            // pos.
            pos = semi + 1;
         }

         // All extras go into one Bundle taken from intent, so extras parsed before or after a
         // selector end up on target here.
         target.putExtras(extras);
         if(inSelector) {
            // The selector is attached only when the main intent has no package; otherwise the
            // parsed selector is dropped.
            if(intent.getPackage() == null) {
               intent.setSelector(target);
            }
         } else {
            intent = target;
         }

         if(data != null) {
            // Data starting with the first prefix has its first 7 characters removed; data
            // starting with the second prefix is rewritten below; other data is kept as is.
            if(!data.startsWith(StringDecoder.decode("", ""))) {
               if(data.startsWith(StringDecoder.decode("", ""))) {
                  // After the 12 characters checked by the prefix come two slashes; the package
                  // name runs from index 14 up to the next '/' (47).
                  if(data.charAt(12) == '/' && data.charAt(13) == '/') {
                     int slash = data.indexOf(47, 14);
                     if(slash < 0) {
                        // With no later '/', the whole rest is the package, the default action is
                        // applied unless one was given, and no data is set.
                        intent.setPackage(data.substring(14));
                        if(!explicitAction) {
                           intent.setAction(StringDecoder.decode("", ""));
                        }

                        data = "";
                     } else {
                        intent.setPackage(data.substring(14, slash));
                        int start = slash + 1;
                        int end;
                        String authority;
                        if(start < data.length()) {
                           end = data.indexOf(47, start);
                           if(end >= 0) {
                              // For a tail "/a.b/http/host/path" the package is "a.b", scheme is
                              // "http", authority "host", and end points at "/path", giving data
                              // of scheme, a decoded separator, "host" and "/path".
                              scheme = data.substring(start, end);
                              if(end < data.length()) {
                                 int authorityStart = end + 1;
                                 int authorityEnd = data.indexOf(47, authorityStart);
                                 if(authorityEnd >= 0) {
                                    authority = data.substring(authorityStart, authorityEnd);
                                    end = authorityEnd;
                                 } else {
                                    authority = null;
                                 }
                              } else {
                                 authority = null;
                              }
                           } else {
                              // Only a scheme follows the package, so data becomes the scheme plus
                              // the decoded separator, with no authority.
                              scheme = data.substring(start);
                              end = slash;
                              authority = null;
                           }
                        } else {
                           end = slash;
                           authority = null;
                        }

                        if(scheme != null) {
                           StringBuilder builder;
                           if(authority == null) {
                              builder = new StringBuilder();
                              builder.append(scheme);
                              builder.append(StringDecoder.decode("", ""));
                              data = builder.toString();
                           } else {
                              builder = new StringBuilder();
                              builder.append(scheme);
                              builder.append(StringDecoder.decode("", ""));
                              builder.append(authority);
                              builder.append(data.substring(end));
                              data = builder.toString();
                           }
                        } else {
                           // No scheme could be read, so the Intent carries no data and gets the
                           // default action unless one was given.
                           if(!explicitAction) {
                              intent.setAction(StringDecoder.decode("", ""));
                           }

                           data = "";
                        }
                     }
                  } else {
                     data = "";
                  }
               }
            } else {
               // A scheme read from the pairs is put back in front with ':', so "…:xyz" plus
               // scheme "tel" yields "tel:xyz".
               data = data.substring(7);
               if(scheme != null) {
                  StringBuilder builder = new StringBuilder();
                  builder.append(scheme);
                  builder.append(':');
                  builder.append(data);
                  data = builder.toString();
               }
            }

            // Empty data leaves the Intent without data; a parse failure from Uri.parse is
            // reported as URISyntaxException.
            if(data.length() > 0) {
               try {
                  intent.setData(Uri.parse(data));
                  return intent;
               } catch (IllegalArgumentException e) {
                  throw new URISyntaxException(uri, e.getMessage());
               }
            }
         }

         return intent;
      } catch (IndexOutOfBoundsException e) {
         throw new URISyntaxException(uri, StringDecoder.decode("", ""), pos);
      }
   }

   /**
    * Parses a '#' fragment (35 is '#') whose optional parts must appear in a fixed order: action,
    * categories, type, flags, component, extras. Each part is matched only at the position where
    * the previous one ended, so a part out of order is not read. Each part ends at ')' (41);
    * without one, substring throws, and parseIntentUri turns that into URISyntaxException.
    */
   private static Intent parseIntentFragment(String uri) throws URISyntaxException {
      int hash = uri.lastIndexOf(35);
      Intent intent;
      if(hash >= 0) {
         String action = null;
         int pos = hash + 1;
         // True means the fragment is dropped from the data URI; it stays true when extras are
         // present and otherwise follows hasFragmentParts.
         boolean stripFragment = true;
         boolean hasFragmentParts;
         if(uri.regionMatches(pos, StringDecoder.decode("", ""), 0, 7)) {
            pos += 7;
            int end = uri.indexOf(41, pos);
            action = uri.substring(pos, end);
            hasFragmentParts = true;
            pos = end + 1;
         } else {
            hasFragmentParts = false;
         }

         // A null action is allowed here; the default action is set at the end when none was read.
         intent = new Intent(action);
         if(uri.regionMatches(pos, StringDecoder.decode("", ""), 0, 11)) {
            pos += 11;
            int end = uri.indexOf(41, pos);

            int separator;
            for(; pos < end; pos = separator + 1) {
               // Categories are separated by '!' (33); empty entries between two '!' are skipped,
               // and the last one ends at the ')'.
               separator = uri.indexOf(33, pos);
               if(separator < 0 || separator > end) {
                  separator = end;
               }

               if(pos < separator) {
                  intent.addCategory(uri.substring(pos, separator));
               }
            }

            pos = end + 1;
            hasFragmentParts = true;
         }

         if(uri.regionMatches(pos, StringDecoder.decode("", ""), 0, 5)) {
            pos += 5;
            int end = uri.indexOf(41, pos);
            intent.setType(uri.substring(pos, end));
            pos = end + 1;
            hasFragmentParts = true;
         }

         if(uri.regionMatches(pos, StringDecoder.decode("", ""), 0, 12)) {
            pos += 12;
            int end = uri.indexOf(41, pos);
            // The flags are decoded (hex allowed) and then have the bits in 0xC3 cleared, as in
            // parseIntentUri.
            intent.setFlags(Integer.decode(uri.substring(pos, end)));
            // strip the URI permission grant flags
            intent.setFlags(~(0x43 | 0x80) & intent.getFlags());
            pos = end + 1;
            hasFragmentParts = true;
         }

         if(uri.regionMatches(pos, StringDecoder.decode("", ""), 0, 10)) {
            pos += 10;
            int end = uri.indexOf(41, pos);
            // The component is written as package!class; without a '!' before the ')' no component
            // is set but the part is still consumed.
            int separator = uri.indexOf(33, pos);
            if(separator >= 0 && separator < end) {
               String packageName = uri.substring(pos, separator);
               String className = uri.substring(separator + 1, end);
               intent.setComponent(new ComponentName(packageName, className));
            }

            pos = end + 1;
            hasFragmentParts = true;
         }

         if(uri.regionMatches(pos, StringDecoder.decode("", ""), 0, 7)) {
            // Skips the 7-character extras header; a missing ')' is rejected here instead of
            // failing later.
            int extraPos = pos + 7;
            int end = uri.indexOf(41, extraPos);
            if(end == -1) {
               throw new URISyntaxException(uri, StringDecoder.decode("", ""), extraPos);
            }

            if(intent.getExtras() == null) {
               intent.putExtras(new Bundle());
            }

            Bundle extras = intent.getExtras();

            // each extra is written as <type char><key>=<value>, separated by '!'
            int valueEnd;
            // A region "icount=5!Sname=a%20b)" yields putInt("count", 5) and putString("name", "a
            // b"); the first character of each entry is the type and the key must have at least
            // one character.
            for(; extraPos < end; extraPos = valueEnd + 1) {
               int eq = uri.indexOf(61, extraPos);
               int keyStart = extraPos + 1;
               if(eq <= keyStart || extraPos >= end) {
                  throw new URISyntaxException(uri, StringDecoder.decode("", ""), extraPos);
               }

               char type = uri.charAt(extraPos);
               String key = uri.substring(keyStart, eq);
               int valueStart = eq + 1;
               valueEnd = uri.indexOf(33, valueStart);
               // The value ends at the next '!' or at the ')', whichever comes first; an empty
               // value is rejected just below.
               if(valueEnd == -1 || valueEnd >= end) {
                  valueEnd = end;
               }

               if(valueStart >= valueEnd) {
                  throw new URISyntaxException(uri, StringDecoder.decode("", ""), valueStart);
               }

               String value = uri.substring(valueStart, valueEnd);

               try {
                  switch(type) {
                  case 'B':
                     extras.putBoolean(key, Boolean.parseBoolean(value));
                     break;
                  case 'S':
                     extras.putString(key, Uri.decode(value));
                     break;
                  case 'f':
                     extras.putFloat(key, Float.parseFloat(value));
                     break;
                  case 'i':
                     extras.putInt(key, Integer.parseInt(value));
                     break;
                  case 'l':
                     extras.putLong(key, Long.parseLong(value));
                     break;
                  case 's':
                     extras.putShort(key, Short.parseShort(value));
                     break;
                  case 'b':
                     extras.putByte(key, Byte.parseByte(value));
                     break;
                  case 'c':
                     extras.putChar(key, Uri.decode(value).charAt(0));
                     break;
                  case 'd':
                     extras.putDouble(key, Double.parseDouble(value));
                     break;
                  default:
                     // An unknown type character and a number that fails to parse are both
                     // reported as URISyntaxException at the value's end.
                     throw new URISyntaxException(uri, StringDecoder.decode("", ""), valueEnd);
                  }
               } catch (NumberFormatException e) {
                  throw new URISyntaxException(uri, StringDecoder.decode("", ""), valueEnd);
               }

               // valueEnd points at either '!' or the closing ')', so ')' ends the loop and
               // anything else after a value is rejected.
               char next = uri.charAt(valueEnd);
               if(next == ')') {
                  break;
               }

               if(next != '!') {
                  throw new URISyntaxException(uri, StringDecoder.decode("", ""), valueEnd);
               }
            }

            intent.putExtras(extras);
         } else {
            stripFragment = hasFragmentParts;
         }

         // With no part recognized the full URI, '#' included, becomes the data; otherwise only
         // the text before the '#'.
         if(stripFragment) {
            intent.setData(Uri.parse(uri.substring(0, hash)));
         } else {
            intent.setData(Uri.parse(uri));
         }

         if(intent.getAction() == null) {
            intent.setAction(StringDecoder.decode("", ""));
         }
      } else {
         // No '#' at all: the whole string becomes the data of an Intent with a decoded default
         // action.
         intent = new Intent(StringDecoder.decode("", ""), Uri.parse(uri));
      }

      return intent;
   }

   /**
    * Returns the class name of the launch activity's component, or "" when there is none or the
    * lookup throws.
    */
   private static String getLauncherClassName(Context context) {
      try {
         Intent launchIntent = context.getApplicationContext().getPackageManager()
                                      .getLaunchIntentForPackage(context.getPackageName());
         if(launchIntent != null && launchIntent.getComponent() != null) {
            return launchIntent.getComponent().getClassName();
         }
      } catch (Throwable e) {
         LogUtil.logThrowable(e);
      }

      return "";
   }

   /**
    * Reads activity records from a framework object by reflection and stores two booleans in
    * resultCache: whether every record's boolean flag is set, and whether the last record with the
    * flag clear uses a translucent window theme. Calls within 2000 ms of the last query return the
    * cached map unchanged. The timestamp is set before the reflection runs, so a failure still
    * starts the 2000 ms wait.
    */
   public static HashMap<String, Object> checkTranslucentActivities() {
      try {
         long now = System.currentTimeMillis();
         if(now - lastQueryTime < 2000L) {
            return resultCache;
         }

         HashMap<String, Object> cache = resultCache;
         Boolean initial = Boolean.FALSE;
         // Two entries are reset to FALSE before the query, so an empty record map or an exception
         // returns these values.
         cache.put(StringDecoder.decode("", ""), initial);
         resultCache.put(StringDecoder.decode("", ""), initial);
         lastQueryTime = now;
         Class<?> holderClass = Class.forName(StringDecoder.decode("", ""));
         Method instanceMethod = holderClass.getMethod(StringDecoder.decode("", ""));
         Context lastInvisible = null;
         Object holder = instanceMethod.invoke(null, new Object[0]);
         Field recordsField = holderClass.getDeclaredField(StringDecoder.decode("", ""));
         recordsField.setAccessible(true);
         // The field is cast to ArrayMap, so a field of another type throws and the cached map is
         // returned.
         Map records = (ArrayMap)recordsField.get(holder);
         if(records.size() <= 0) {
            return resultCache;
         }

         Iterator iterator = records.values().iterator();
         Boolean allFlagged = null;
         while(iterator.hasNext()) {
            Object record = iterator.next();
            Class recordClass = record.getClass();
            Field activityField = recordClass.getDeclaredField(StringDecoder.decode("", ""));
            activityField.setAccessible(true);
            Context activity = (Activity)activityField.get(record);
            Field flagField = recordClass.getDeclaredField(StringDecoder.decode("", ""));
            flagField.setAccessible(true);
            boolean flag = flagField.getBoolean(record);
            // allFlagged starts null, takes the first flag, then ANDs each later one: flags true,
            // true, false give false.
            allFlagged = allFlagged == null ? flag : allFlagged.booleanValue() && flag;
            if(!flag) {
               // Keeps the last record in iteration order whose flag is false; its activity's
               // theme is checked afterwards.
               lastInvisible = activity;
            }
         }

         // With no record having a clear flag the translucent result is false; otherwise
         // windowIsTranslucent is read with false as default.
         boolean translucent = lastInvisible != null
               ? lastInvisible.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent})
                              .getBoolean(0, false)
               : false;
         boolean allFlaggedResult = Boolean.TRUE.equals(allFlagged);
         resultCache.put(StringDecoder.decode("", ""), allFlaggedResult);
         resultCache.put(StringDecoder.decode("", ""), translucent);
         return resultCache;
      } catch (Throwable e) {
         LogUtil.logThrowable(e);
         return resultCache;
      }
   }

   /**
    * Only acts when the device brand equals one of two decoded names. It reads a stored count
    * (default 0), adds it to count unless absolute is true, saves the sum, and passes it with the
    * app id and launcher class to a content provider. Stored 3 and count 2 give 5 when relative, 2
    * when absolute. Returns true only after the provider call returns.
    */
   public static synchronized boolean updateCountProvider(int count, boolean absolute) {
      try {
         if(PushGlobals.context == null) {
            return false;
         }

         String brand = PushGlobals.deviceBrand;
         if(StringDecoder.decode("", "").equalsIgnoreCase(brand)
               || StringDecoder.decode("", "").equalsIgnoreCase(brand)) {
            int stored = (Integer)PreferenceHelper.getPref(PushGlobals.context, StringDecoder.decode("", ""), 0);
            if(!absolute) {
               count += stored;
            }

            PreferenceHelper.savePref(PushGlobals.context, StringDecoder.decode("", ""), Integer.valueOf(count));
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), PushGlobals.appId);
            bundle.putString(StringDecoder.decode("", ""), getLauncherClassName(PushGlobals.context));
            bundle.putInt(StringDecoder.decode("", ""), count);
            Uri primaryUri = Uri.parse(StringDecoder.decode("", ""));
            Uri fallbackUri = Uri.parse(StringDecoder.decode("", ""));
            // use the fallback provider when the primary one is not registered
            Uri providerUri = TextUtils.isEmpty(PushGlobals.context.getContentResolver().getType(primaryUri))
                  ? fallbackUri : primaryUri;
            PushGlobals.context.getContentResolver().call(providerUri, StringDecoder.decode("", ""), null, bundle);
            return true;
         }
      } catch (Throwable e) {
         LogUtil.logThrowable(e);
      }

      return false;
   }

   /**
    * Checks exactly the first five arguments; callers must pass at least five, because fewer
    * throws ArrayIndexOutOfBoundsException and extra values are ignored.
    */
   public static boolean hasEmptyField(String... values) {
      for(int i = 0; i < 5; ++i) {
         if(TextUtils.isEmpty(values[i])) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns true when the device brand equals a decoded name or when either command probe prints
    * a non-empty first line. The result is cached in rootedCache; any exception returns false
    * without caching.
    */
   private static boolean isRooted() {
      boolean result = false;
      try {
         if(rootedCache != null) {
            return rootedCache;
         }

         String primary = readCommandOutput(CHECK_KEY_PRIMARY);
         String secondary = readCommandOutput(CHECK_KEY_SECONDARY);
         String brand = PushGlobals.deviceBrand;
         result = rootedCache = StringDecoder.decode("", "").equalsIgnoreCase(brand) || !TextUtils.isEmpty(primary)
               || !TextUtils.isEmpty(secondary);
      } catch (Throwable e) {
      }

      return result;
   }

   /**
    * Sends a broadcast carrying the package name, the launch activity's class name and the count,
    * only for one decoded brand and only when the app has a launch component. The count is folded
    * into the stored value the same way as in updateCountProvider and saved before the broadcast.
    * Returns false on any failure.
    */
   public static boolean sendCountBroadcast(int count, boolean absolute) {
      try {
         if(PushGlobals.context == null) {
            return false;
         }

         String brand = PushGlobals.deviceBrand;
         if(!StringDecoder.decode("", "").equalsIgnoreCase(brand)) {
            return false;
         }

         Intent intent = new Intent();
         intent.setAction(StringDecoder.decode("", ""));
         intent.putExtra(StringDecoder.decode("", ""), PushGlobals.context.getPackageName());
         Intent launchIntent = PushGlobals.context.getPackageManager()
                                          .getLaunchIntentForPackage(PushGlobals.context.getPackageName());
         if(launchIntent == null) {
            return false;
         }

         if(launchIntent.getComponent() == null) {
            return false;
         }

         int stored = (Integer)PreferenceHelper.getPref(PushGlobals.context, StringDecoder.decode("", ""), 0);
         if(!absolute) {
            count += stored;
         }

         PreferenceHelper.savePref(PushGlobals.context, StringDecoder.decode("", ""), Integer.valueOf(count));
         String className = launchIntent.getComponent().getClassName();
         intent.putExtra(StringDecoder.decode("", ""), className);
         intent.putExtra(StringDecoder.decode("", ""), count);
         // 16777216 is 0x01000000, added to the intent's flags before sending.
         intent.addFlags(16777216);
         PushGlobals.context.sendBroadcast(intent);
         return true;
      } catch (Throwable e) {
         LogUtil.logThrowable(e);
         return false;
      }
   }

   /**
    * Returns true only when the system version and version both split into exactly four parts and
    * the first three numeric parts make the current version smaller. Parts 5,1,2,x against 5,2,0,x
    * return true at the second part; equal first three parts, other part counts or non-numeric
    * parts return false.
    */
   public static boolean isCurrentVersionLower(String version) {
      try {
         // The reflected version is read once and cached; an empty result is read again on the
         // next call.
         if(TextUtils.isEmpty(systemVersion)) {
            systemVersion = readVersionField();
            LogUtil.debug(TAG, new StringBuilder(StringDecoder.decode("", "")).append(systemVersion).toString());
         }

         String[] currentParts = systemVersion.split(StringDecoder.decode("", ""));
         String[] targetParts = version.split(StringDecoder.decode("", ""));
         // both versions need four parts; only the first three are compared
         if(currentParts.length == 4 && targetParts.length == 4) {
            for(int i = 0; i < 3; i++) {
               int target = Integer.parseInt(targetParts[i]);
               int current = Integer.parseInt(currentParts[i]);
               if(current != target) {
                  return current < target;
               }
            }
         }
      } catch (Throwable e) {
         LogUtil.logThrowable(e);
      }

      return false;
   }

   /**
    * Reads a static String field by reflection and drops its first four characters; a missing
    * field, a null value or a shorter string yields "" after logging.
    */
   private static String readVersionField() {
      try {
         Field field = Class.forName(StringDecoder.decode("", ""))
                            .getDeclaredField(StringDecoder.decode("", ""));
         field.setAccessible(true);
         return ((String)field.get(null)).substring(4);
      } catch (Throwable e) {
         LogUtil.logThrowable(e);
         return "";
      }
   }

   /**
    * Runs a decoded command prefix followed by the argument (String.valueOf turns null into
    * "null") and returns only the first line of its standard output, or null when the output is
    * empty. Exceptions return null; other throwables are rethrown after the reader is closed.
    */
   private static String readCommandOutput(String argument) {
      BufferedReader reader = null;
      String line;

      try {
         Process process = Runtime.getRuntime()
                                  .exec(StringDecoder.decode("", "").concat(String.valueOf(argument)));
         reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
         line = reader.readLine();
      } catch (Exception e) {
         if(reader != null) {
            try {
               reader.close();
            } catch (IOException closeError) {
               LogUtil.logThrowable(closeError);
            }
         }

         return null;
      } catch (Throwable e) {
         if(reader != null) {
            try {
               reader.close();
            } catch (IOException closeError) {
               LogUtil.logThrowable(closeError);
            }
         }

         throw e;
      }

      try {
         reader.close();
      } catch (IOException e) {
         LogUtil.logThrowable(e);
      }

      return line;
   }

   /**
    * For one decoded brand, folds the count into the stored value, saves it, and builds an intent
    * carrying the package name and the count under two extra keys. When a broadcast receiver
    * resolves for that intent it is broadcast; otherwise the count goes to a content provider
    * call. Returns true once either delivery returns and false on any exception, though the new
    * count is already saved by then.
    */
   public static boolean sendCountIntent(int count, boolean absolute) {
      try {
         if(PushGlobals.context == null) {
            return false;
         }

         String brand = PushGlobals.deviceBrand;
         if(!StringDecoder.decode("", "").equalsIgnoreCase(brand)) {
            return false;
         }

         int stored = (Integer)PreferenceHelper.getPref(PushGlobals.context, StringDecoder.decode("", ""), 0);
         if(!absolute) {
            count += stored;
         }

         PreferenceHelper.savePref(PushGlobals.context, StringDecoder.decode("", ""), Integer.valueOf(count));
         Intent intent = new Intent(StringDecoder.decode("", ""));
         intent.putExtra(StringDecoder.decode("", ""), PushGlobals.context.getPackageName());
         intent.putExtra(StringDecoder.decode("", ""), count);
         intent.putExtra(StringDecoder.decode("", ""), count);
         List<ResolveInfo> receivers = PushGlobals.context.getPackageManager().queryBroadcastReceivers(intent, 0);
         if(receivers != null && receivers.size() > 0) {
            PushGlobals.context.sendBroadcast(intent);
         } else {
            // no receiver registered: go through the content provider instead
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), count);
            PushGlobals.context.getContentResolver()
                               .call(Uri.parse(StringDecoder.decode("", "")),
                                     StringDecoder.decode("", ""), null, bundle);
         }

         return true;
      } catch (Exception e) {
         LogUtil.logThrowable(e);
         return false;
      }
   }
}

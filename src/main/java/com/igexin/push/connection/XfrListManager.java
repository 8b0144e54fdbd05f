/*
 * Keeps the candidate server addresses for one connection channel, runs a latency probe for each,
 * and saves the list and its state between runs. The constructor takes a saved list JSON and a
 * saved state JSON. It reuses the list only when the list is younger than the heartbeat interval
 * and its hosts pass a comparison with the default list from SDKUrlConfig. Otherwise
 * resetToDefaults rebuilds the list. Entries feed both the state object's list and the sessions
 * map of probes keyed by host. startSessions submits the probes to the thread pool, and
 * persistXfrs and persistState write results back through ConnectionManager. Subclasses choose the
 * channel through getMode and the probe listener through getListener.
 */
package com.igexin.push.connection;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.igexin.c.codec.AddressParser;
import com.igexin.log.LogUtil;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.control.PushManager2;
import com.igexin.push.core.CoreContext;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.storage.ConnectionManager;
import com.igexin.thread.ThreadPool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stringdecryptor.StringDecoder;

/**
 * getMode and getListener can run from the constructor through resetToDefaults or restoreXfrs and
 * then addSession, so a subclass's own fields are not yet initialized when they first run.
 */
public abstract class XfrListManager
{
  /**
   * Log prefix built once from a decoded string and the class name; getTag returns it.
   */
  private static final String TAG = new StringBuilder(StringDecoder.decode("", "")).append(XfrListManager.class.getName()).toString();
  /**
   * Handler on a background thread, created on the first schedulePersist call and reused
   * afterwards.
   */
  private Handler handler;
  /**
   * Probes keyed by host string, guarded by sessionLock. The LinkedHashMap keeps insertion order,
   * which refresh relies on when it drops the oldest probes and reuses the rest by position.
   */
  public final Map<String, IpProbe> sessions = new LinkedHashMap<>();
  /**
   * Restored or measured entries keyed by host; putXfr and clearCache change it under cacheLock.
   */
  public final Map<String, IpCacheEntry> xfrMap = new HashMap<>();
  /**
   * cacheLock guards xfrMap and sessionLock guards sessions; this class never takes one while
   * holding the other.
   */
  private final Object cacheLock = new Object();
  private final Object sessionLock = new Object();
  /**
   * Shared entry list, cursor, mode, timestamps and lifecycle type; setList replaces its entries
   * and persistState saves its scalar fields.
   */
  public XfrState state = new XfrState();
  /**
   * Orders entries by ascending latency. With 40 ms and 120 ms the comparison yields -80, so the
   * 40 ms entry sorts first.
   */
  private final Comparator<Map.Entry<String, IpCacheEntry>> costComparator = new Comparator<Map.Entry<String, IpCacheEntry>>()
  {
    @Override
    public final int compare(Map.Entry<String, IpCacheEntry> left, Map.Entry<String, IpCacheEntry> right)
    {
      return (int)(left.getValue().getLatencyMs() - right.getValue().getLatencyMs());
    }
  };
  /**
   * Epoch milliseconds of the last load, probe start or persist. resetToDefaults sets it to 0, so
   * the next age check sees the whole epoch time as elapsed.
   */
  public long lastUpdate;
  
  /**
   * Restores the list from cacheJson, then the state from stateJson. Each invalid, empty or stale
   * step falls back to resetToDefaults, and JSON read errors are logged and treated as missing
   * values rather than thrown.
   */
  public XfrListManager(String cacheJson, String stateJson)
  {
    // With a single configured address the saved JSON is ignored and only the defaults are built.
    if (SDKUrlConfig.hasMultipleXfr())
    {
      JSONArray cacheArray = null;
      
      if (TextUtils.isEmpty(cacheJson))
      {
        resetToDefaults();
      }
      else
      {
        JSONObject cacheObject = null;
        
        try
        {
          cacheObject = new JSONObject(cacheJson);
        }
        catch (JSONException exception)
        {
          LogUtil.logThrowable(exception);
        }
        
        if (cacheObject == null || cacheObject.length() == 0)
        {
          resetToDefaults();
        }
        else
        {
          if (cacheObject.has(StringDecoder.decode("", "")))
          {
            try
            {
              lastUpdate = cacheObject.getLong(StringDecoder.decode("", ""));
            }
            catch (JSONException jsonException)
            {
              LogUtil.logThrowable(jsonException);
            }
          }
          
          // The age is checked in both directions. With heartbeatIntervalMs at 3,600,000 and a
          // save 1,000,000 ms ago the cache is kept, but a clock set back by more than the
          // interval also counts as stale. A missing timestamp leaves lastUpdate at 0, making the
          // age the full epoch time.
          long abs1 = Math.abs(System.currentTimeMillis() - lastUpdate);
          long cfgInterval1 = ConnectConfig.heartbeatIntervalMs;
          if (abs1 >= cfgInterval1)
          {
            resetToDefaults();
          }
          else
          {
            if (cacheObject.has(StringDecoder.decode("", "")))
            {
              try
              {
                cacheArray = cacheObject.getJSONArray(StringDecoder.decode("", ""));
              }
              catch (JSONException jsonException)
              {
                LogUtil.logThrowable(jsonException);
              }
            }
            
            if (cacheArray == null || cacheArray.length() == 0)
            {
              resetToDefaults();
            }
            else
            {
              List<String> parsedList = parseXfrList(cacheArray);
              
              if (!parsedList.isEmpty())
              {
                var defaultXfrList = defaultXfrList();
                var common = new ArrayList<>(defaultXfrList);
                // Keeps the default hosts that also occur in the saved list. Defaults [A, B, C]
                // with saved [A, C] give [A, C]; size 2 equals 2, so the saved entries are
                // restored. Saved [A, D] gives [A]; size 1 against 2, so the defaults are rebuilt.
                common.retainAll(parsedList);
                
                if (common.size() == parsedList.size())
                {
                  var builder = androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", TAG, TAG));
                  LogUtil.writeFileLog(builder, new Object[0]);
                  restoreXfrs(cacheArray);
                }
                else
                {
                  var builder = androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", TAG, TAG));
                  LogUtil.writeFileLog(builder, new Object[0]);
                  defaultXfrList.clear();
                  parsedList.clear();
                  common.clear();
                  resetToDefaults();
                }
              }
              else
              {
                resetToDefaults();
              }
            }
          }
        }
      }
      
      // State is read only on this multi-address path. Each field is optional and keeps its
      // initial value when absent or of the wrong type, since getInt and getLong throw
      // JSONException, which is caught per field.
      if (!TextUtils.isEmpty(stateJson))
      {
        JSONObject stateObject = null;
        
        try
        {
          stateObject = new JSONObject(stateJson);
        }
        catch (JSONException jsonException)
        {
          LogUtil.logThrowable(jsonException);
        }
        
        if (stateObject == null || stateObject.length() == 0)
        {
          // Unparsable or empty state JSON leaves state untouched, while the list restored above
          // stays in place.
          return;
        }
        
        if (stateObject.has(StringDecoder.decode("", "")))
        {
          try
          {
            state.mode = stateObject.getInt(StringDecoder.decode("", ""));
          }
          catch (JSONException jsonException)
          {
            LogUtil.logThrowable(jsonException);
          }
        }
        
        if (stateObject.has(StringDecoder.decode("", "")))
        {
          try
          {
            state.timestamp = stateObject.getLong(StringDecoder.decode("", ""));
          }
          catch (JSONException jsonException)
          {
            LogUtil.logThrowable(jsonException);
          }
        }
        
        if (stateObject.has(StringDecoder.decode("", "")))
        {
          try
          {
            state.expiry = stateObject.getLong(StringDecoder.decode("", ""));
          }
          catch (JSONException jsonException)
          {
            LogUtil.logThrowable(jsonException);
          }
        }
        
        if (stateObject.has(StringDecoder.decode("", "")))
        {
          try
          {
            state.type = XfrState.XfrStateType.fromCode(stateObject.getInt(StringDecoder.decode("", "")));
            // A restored PENDING type also sets state.dirty; other types leave the flag as it was.
            if (state.type == XfrState.XfrStateType.PENDING)
            {
              state.dirty.set(true);
            }
          }
          catch (JSONException jsonException)
          {
            LogUtil.logThrowable(jsonException);
          }
        }
      }
    }
    else
    {
      resetToDefaults();
    }
  }
  
  /**
   * Same load sequence as the list part of the constructor: age check, host comparison, then
   * restore or rebuild from defaults.
   */
  private void restoreXfrs(String value)
  {
    if (TextUtils.isEmpty(value))
    {
      resetToDefaults();
    }
    else
    {
      JSONArray xfrArray = null;
      JSONObject cacheObject = null;
      
      try
      {
        cacheObject = new JSONObject(value);
      }
      catch (JSONException exception)
      {
        LogUtil.logThrowable(exception);
      }
      
      if (cacheObject == null || cacheObject.length() == 0)
      {
        resetToDefaults();
      }
      else
      {
        if (cacheObject.has(StringDecoder.decode("", "")))
        {
          try
          {
            lastUpdate = cacheObject.getLong(StringDecoder.decode("", ""));
          }
          catch (JSONException jsonException)
          {
            LogUtil.logThrowable(jsonException);
          }
        }
        
        long abs1 = Math.abs(System.currentTimeMillis() - lastUpdate);
        long cfgInterval1 = ConnectConfig.heartbeatIntervalMs;
        if (abs1 >= cfgInterval1)
        {
          resetToDefaults();
        }
        else
        {
          if (cacheObject.has(StringDecoder.decode("", "")))
          {
            try
            {
              xfrArray = cacheObject.getJSONArray(StringDecoder.decode("", ""));
            }
            catch (JSONException jsonException)
            {
              LogUtil.logThrowable(jsonException);
            }
          }
          
          if (xfrArray == null || xfrArray.length() == 0)
          {
            resetToDefaults();
          }
          else
          {
            List<String> parsedList = parseXfrList(xfrArray);
            if (parsedList.isEmpty())
            {
              resetToDefaults();
            }
            else
            {
              var defaultXfrList = defaultXfrList();
              var common = new ArrayList<>(defaultXfrList);
              common.retainAll(parsedList);
              
              if (common.size() == parsedList.size())
              {
                var builder = androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", TAG, TAG));
                LogUtil.writeFileLog(builder, new Object[0]);
                restoreXfrs(xfrArray);
              }
              else
              {
                var builder = androidx.appcompat.widget.a_2.a("", "", LogBuilder.buildLog("", "", TAG, TAG));
                LogUtil.writeFileLog(builder, new Object[0]);
                defaultXfrList.clear();
                parsedList.clear();
                common.clear();
                resetToDefaults();
              }
            }
          }
        }
      }
    }
  }
  
  // Starts the probes again once the cached list is older than twice the interval
  public final void checkExpiry()
  {
    long abs1 = Math.abs(System.currentTimeMillis() - lastUpdate);
    long cfgInterval1 = ConnectConfig.heartbeatIntervalMs;
    boolean isExpired = false;
    // The threshold is twice the interval minus 3600; with 3,600,000 ms it is 7,196,400 ms. At or
    // past it the probes start now; before it a delayed HeartbeatTask may be scheduled instead.
    if (abs1 >= cfgInterval1 * 2L - 3600L)
    {
      LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + cfgInterval1 / 1000L + StringDecoder.decode("", ""), new Object[0]);
      HeartbeatTask.running.set(true);
      isExpired = true;
    }
    else
    {
      // getAndSet claims the flag, so only a call that finds it false schedules a task; while it
      // stays true, later calls schedule nothing.
      boolean hasScheduledTask = HeartbeatTask.running.getAndSet(true);
      if (!hasScheduledTask)
      {
        // The delay is the distance from one interval. 1,000,000 ms elapsed of 3,600,000 gives
        // 2,600,000 ms; 5,000,000 ms elapsed gives 1,400,000 ms.
        long factor = Math.abs(cfgInterval1 - abs1);
        HeartbeatTask heartbeatTask = HeartbeatTask.getInstance();
        heartbeatTask.schedule(factor, TimeUnit.MILLISECONDS);
        LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + factor, new Object[0]);
      }
    }
    
    StringBuilder builder = new StringBuilder();
    if (!isExpired)
    {
      LogUtil.writeFileLog(android.support.v4.media.d.a(builder, TAG, "", ""), new Object[0]);
    }
    else
    {
      LogUtil.writeFileLog(android.support.v4.media.d.a(builder, TAG, "", ""), new Object[0]);
      // startSessions also renews lastUpdate, so the next check measures from this restart.
      startSessions();
    }
  }
  
  /**
   * Builds one entry from a saved object, or returns null when the host key is absent. Every other
   * field is optional, but a present field of the wrong type throws to the caller.
   */
  private static IpCacheEntry parseXfr(JSONObject json) throws Exception
  {
    if (!json.has(StringDecoder.decode("", "")))
    {
      return null;
    }
    else
    {
      IpCacheEntry cacheEntry = new IpCacheEntry();
      cacheEntry.setHost(json.getString(StringDecoder.decode("", "")));
      boolean flag = json.has(StringDecoder.decode("", ""));
      if (flag)
      {
        cacheEntry.port = json.getInt(StringDecoder.decode("", ""));
      }
      
      flag = json.has(StringDecoder.decode("", ""));
      if (flag)
      {
        cacheEntry.ip = json.getString(StringDecoder.decode("", ""));
      }
      
      flag = json.has(StringDecoder.decode("", ""));
      if (flag)
      {
        cacheEntry.latencyMs = json.getLong(StringDecoder.decode("", ""));
      }
      
      flag = json.has(StringDecoder.decode("", ""));
      if (flag)
      {
        cacheEntry.timestamp = json.getLong(StringDecoder.decode("", ""));
      }
      
      flag = json.has(StringDecoder.decode("", ""));
      if (flag)
      {
        cacheEntry.stale = json.getBoolean(StringDecoder.decode("", ""));
      }
      
      return cacheEntry;
    }
  }
  
  private static List<String> parseXfrList(JSONArray json)
  {
    ArrayList<String> xfrList = new ArrayList<>();
    
    // One try around the whole loop means the first bad element stops parsing. The hosts gathered
    // before it are still returned, and an empty result sends callers to resetToDefaults.
    try
    {
      for (int i = 0; i < json.length(); ++i)
      {
        xfrList.add(json.getJSONObject(i).getString(StringDecoder.decode("", "")));
      }
    }
    catch (Exception exception)
    {
      LogUtil.logThrowable(exception);
    }
    
    return xfrList;
  }
  
  /**
   * Rebuilds the list from the SDKUrlConfig defaults and discards the saved list for this channel.
   * Existing sessions are not removed; a probe for a host that reappears is replaced by the put in
   * addSession.
   */
  private void resetToDefaults()
  {
    lastUpdate = 0L;
    // The stored list is overwritten only if the matching PushGlobals cache is loaded;
    // isPrimaryMode picks both that cache and the boolean channel flag.
    if (isPrimaryMode())
    {
      if (PushGlobals.primaryXfrCache != null)
      {
        ConnectionManager.getInstance().saveXfrList(StringDecoder.decode("", ""), true);
      }
    }
    else if (PushGlobals.secondaryXfrCache != null)
    {
      ConnectionManager.getInstance().saveXfrList(StringDecoder.decode("", ""), false);
    }
    
    var defaultList = defaultXfrList();
    var cacheEntryList = new ArrayList<IpCacheEntry>();
    
    for (var url : defaultList)
    {
      // Element 2 of the parsed address is the port; a non-numeric value throws
      // NumberFormatException out of this method.
      var port = AddressParser.parse(url)[2];
      int entryPort = Integer.parseInt(port);
      var cacheEntry = new IpCacheEntry(url, entryPort);
      // With exactly one default address no probe is created, and the entry only goes into state's
      // list.
      if (defaultList.size() > 1)
      {
        addSession(cacheEntry);
      }
      
      cacheEntryList.add(cacheEntry);
    }
    
    state.setList(cacheEntryList);
    defaultList.clear();
  }
  
  private static List<String> defaultXfrList()
  {
    var defaultList = SDKUrlConfig.getDefaultXfrList();
    return defaultList;
  }
  
  /**
   * Wraps an entry in a new probe wired to the current listener and registers it by host,
   * replacing any probe already stored for that host.
   */
  private void addSession(IpCacheEntry cacheEntry)
  {
    var session = new IpProbe();
    // resolved is true only for the PRIMARY channel type.
    session.resolved = getMode() == ConnectConfig.ChannelType.PRIMARY;
    session.setListener(getListener());
    session.entry = cacheEntry;
    synchronized (sessionLock)
    {
      var map = this.sessions;
      var host = cacheEntry.getHost();
      map.put(host, session);
    }
  }
  
  /**
   * Turns each saved object into an entry. Objects with the host key are rebuilt field by field
   * and also stored in xfrMap; others are rebuilt from a string field through createXfr and are
   * not put in xfrMap. Every entry gets a probe, and state's list is set only after the whole
   * array is processed.
   */
  private void restoreXfrs(JSONArray json)
  {
    var entryList = new ArrayList<IpCacheEntry>();
    
    try
    {
      for (int i = 0; i < json.length(); ++i)
      {
        var entryObject = json.getJSONObject(i);
        String host;
        IpCacheEntry cacheEntry;
        if (!entryObject.has(StringDecoder.decode("", "")))
        {
          cacheEntry = null;
        }
        else
        {
          cacheEntry = new IpCacheEntry();
          cacheEntry.setHost(entryObject.getString(StringDecoder.decode("", "")));
          if (entryObject.has(StringDecoder.decode("", "")))
          {
            cacheEntry.port = entryObject.getInt(StringDecoder.decode("", ""));
          }
          if (entryObject.has(StringDecoder.decode("", "")))
          {
            cacheEntry.ip = entryObject.getString(StringDecoder.decode("", ""));
          }
          if (entryObject.has(StringDecoder.decode("", "")))
          {
            cacheEntry.latencyMs = entryObject.getLong(StringDecoder.decode("yJAnokp+6aTCkiw=\n", ""));
          }
          if (entryObject.has(StringDecoder.decode("", "")))
          {
            cacheEntry.timestamp = entryObject.getLong(StringDecoder.decode("", ""));
          }
          if (entryObject.has(StringDecoder.decode("", "")))
          {
            cacheEntry.stale = entryObject.getBoolean(StringDecoder.decode("", ""));
          }
        }
        
        if (cacheEntry != null)
        {
          var map = xfrMap;
          host = cacheEntry.getHost();
          map.put(host, cacheEntry);
        }
        else
        {
          // If this fallback fails, the restore is abandoned: xfrMap is emptied and the defaults
          // are rebuilt, while probes added for earlier elements stay in sessions unless a default
          // host replaces them.
          try
          {
            host = entryObject.getString(StringDecoder.decode("", ""));
            cacheEntry = createXfr(host);
          }
          catch (Exception exception)
          {
            LogUtil.logThrowable(exception);
            LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + exception.toString(), new Object[0]);
            xfrMap.clear();
            resetToDefaults();
            return;
          }
        }
        
        if (cacheEntry != null)
        {
          addSession(cacheEntry);
          entryList.add(cacheEntry);
        }
      }
      
      state.setList(entryList);
    }
    catch (Exception exception)
    {
      // Other errors are only logged. state's list keeps its previous contents, while xfrMap and
      // sessions keep whatever was added before the failure.
      LogUtil.logThrowable(exception);
      LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + exception.toString(), new Object[0]);
    }
  }
  
  /**
   * Same state parsing as the second part of the constructor. Mode, timestamp, expiry and type are
   * each optional and read independently.
   */
  private void restoreState(String stateJson)
  {
    if (TextUtils.isEmpty(stateJson))
    {
      return;
    }
    else
    {
      JSONObject stateObject = null;
      
      try
      {
        stateObject = new JSONObject(stateJson);
      }
      catch (JSONException exception)
      {
        LogUtil.logThrowable(exception);
      }
      
      if (stateObject == null || stateObject.length() == 0)
      {
        return;
      }
      
      if (stateObject.has(StringDecoder.decode("", "")))
      {
        try
        {
          state.mode = stateObject.getInt(StringDecoder.decode("", ""));
        }
        catch (JSONException jsonException)
        {
          LogUtil.logThrowable(jsonException);
        }
      }
      
      if (stateObject.has(StringDecoder.decode("", "")))
      {
        try
        {
          state.timestamp = stateObject.getLong(StringDecoder.decode("", ""));
        }
        catch (JSONException exception)
        {
          LogUtil.logThrowable(exception);
        }
      }
      
      if (stateObject.has(StringDecoder.decode("", "")))
      {
        try
        {
          state.expiry = stateObject.getLong(StringDecoder.decode("", ""));
        }
        catch (JSONException exception)
        {
          LogUtil.logThrowable(exception);
        }
      }
      
      if (stateObject.has(StringDecoder.decode("", "")))
      {
        try
        {
          state.type = XfrState.XfrStateType.fromCode(stateObject.getInt(StringDecoder.decode("", "")));
          if (state.type == XfrState.XfrStateType.PENDING)
          {
            state.dirty.set(true);
          }
        }
        catch (JSONException exception)
        {
          LogUtil.logThrowable(exception);
        }
      }
    }
  }
  
  /**
   * Entry with host and port only; the other fields keep IpCacheEntry's defaults. A non-numeric
   * port throws NumberFormatException.
   */
  private static IpCacheEntry createXfr(String url)
  {
    var cacheEntry = new IpCacheEntry();
    var address = AddressParser.parse(url);
    cacheEntry.setHost(url);
    cacheEntry.port = Integer.parseInt(address[2]);
    return cacheEntry;
  }
  
  /**
   * Overwrites the stored lists of both channels, with flags true and false, regardless of whether
   * either PushGlobals cache is loaded.
   */
  public static void clearXfrCaches()
  {
    ConnectionManager.getInstance().saveXfrList(StringDecoder.decode("", ""), true);
    ConnectionManager.getInstance().saveXfrList(StringDecoder.decode("", ""), false);
  }
  
  public static String getTag()
  {
    return TAG;
  }
  
  private void clearCache()
  {
    synchronized (cacheLock)
    {
      xfrMap.clear();
    }
  }
  
  /**
   * Same age test as checkExpiry, but it returns the result instead of starting probes. It still
   * sets HeartbeatTask.running and may schedule the task.
   */
  private boolean isExpired()
  {
    boolean result = false;
    long elapsed = Math.abs(System.currentTimeMillis() - lastUpdate);
    // With heartbeatIntervalMs at 3,600,000 this window is 7,196,400 ms.
    long expiryWindowMs = ConnectConfig.heartbeatIntervalMs * 2L - 3600L;
    if (elapsed >= expiryWindowMs)
    {
      LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + ConnectConfig.heartbeatIntervalMs / 1000L + StringDecoder.decode("", ""), new Object[0]);
      HeartbeatTask.running.set(true);
      result = true;
    }
    else if (!HeartbeatTask.running.getAndSet(true))
    {
      var delta = Math.abs(ConnectConfig.heartbeatIntervalMs - elapsed);
      var task = HeartbeatTask.getInstance();
      task.schedule(delta, TimeUnit.MILLISECONDS);
      LogUtil.writeFileLog(TAG + StringDecoder.decode("", "") + delta, new Object[0]);
    }
    
    return result;
  }
  
  /**
   * True when getMode() equals ConnectConfig.ChannelType.SECONDARY; that result becomes the true
   * flag in every ConnectionManager save in this class.
   */
  private boolean isPrimaryMode()
  {
    return getMode() == ConnectConfig.ChannelType.SECONDARY;
  }
  
  /**
   * Compared with ConnectConfig.ChannelType constants; it decides resolved in addSession and the
   * storage flag through isPrimaryMode.
   */
  public abstract int getMode();
  
  /**
   * Listener for new and restarted probes; startSessions submits a probe only when this returns
   * non-null.
   */
  public abstract XfrListener getListener();
  
  /**
   * Looks up a probe by exact host key, scanning a snapshot of the entries. Returns null when no
   * key matches, including for a null argument.
   */
  public final IpProbe findSession(String sessionId)
  {
    synchronized (sessionLock)
    {
      var entrySet = sessions.entrySet();
      var sessionsList = new ArrayList<>(entrySet);
      
      for (var session : sessionsList)
      {
        boolean hasKey = session.getKey().equals(sessionId);
        if (hasKey)
        {
          return session.getValue();
        }
      }
      
      return null;
    }
  }
  
  /**
   * Records one entry, then restarts the state's cursor at 0 and re-sorts its entries with the
   * state comparator, so the next pick starts from the first entry of the new order.
   */
  public final void putXfr(IpCacheEntry cacheEntry)
  {
    synchronized (cacheLock)
    {
      var map = this.xfrMap;
      var host = cacheEntry.getHost();
      map.put(host, cacheEntry);
    }
    
    var currentState = this.state;
    // cacheLock is released before state.lock is taken, so the two are never held together.
    synchronized (currentState.lock)
    {
      currentState.currentIndex = 0;
      Collections.sort(currentState.entries, currentState.comparator);
    }
  }
  
  /**
   * Detaches and stops every probe but keeps them in sessions, so refresh can reuse the objects.
   */
  public final void resetSessions()
  {
    synchronized (sessionLock)
    {
      Iterator<Map.Entry<String, IpProbe>> iterator = sessions.entrySet().iterator();
      
      while (iterator.hasNext())
      {
        var entry = iterator.next();
        ((IpProbe)entry.getValue()).setListener((XfrListener) null);
        ((IpProbe)entry.getValue()).stopProbe();
      }
    }
  }
  
  /**
   * Stops the probes, then rebuilds the list and sessions from the defaults, reusing existing
   * probe objects by position.
   */
  public final void refresh()
  {
    resetSessions();
    clearCache();
    var defaultList = defaultXfrList();
    
    synchronized (sessionLock)
    {
      var oldSize = sessions.size();
      var newSize = defaultList.size();
      // Surplus probes are dropped from the front in insertion order. Three probes [a, b, c] with
      // two defaults remove a, leaving b and c for reuse.
      if (newSize < oldSize)
      {
        int excess = oldSize - defaultList.size();
        
        var iterator = sessions.entrySet().iterator();
        
        for (int i = 0; iterator.hasNext() && i < excess; ++i)
        {
          var entry = iterator.next();
          ((IpProbe)entry.getValue()).clearListener();
          iterator.remove();
        }
      }
      
      var sessionsList = new ArrayList<>(sessions.values());
      sessions.clear();
      var entryList = new ArrayList<IpCacheEntry>();
      
      for (int i = 0; i < defaultList.size(); ++i)
      {
        var entry = new IpCacheEntry();
        var splitAddress = AddressParser.parse(defaultList.get(i));
        entry.setHost(defaultList.get(i));
        entry.port = Integer.parseInt(splitAddress[2]);
        
        // oldSize is the count before trimming, but after trimming the snapshot holds exactly as
        // many probes as defaults, so get(i) stays in range. With one old probe and three
        // defaults, index 0 reuses it, and indexes 1 and 2 get new probes from addSession, which
        // re-enters sessionLock on the same thread.
        if (i < oldSize)
        {
          var existingSession = sessionsList.get(i);
          existingSession.entry = entry;
          // A reused probe keeps the null listener set by resetSessions until startSessions
          // assigns one.
          sessions.put(entry.getHost(), existingSession);
        }
        else
        {
          addSession(entry);
        }
        
        entryList.add(entry);
      }
      
      this.state.setList(entryList);
    }
  }
  
  /**
   * Stops and forgets every probe and reduces state's list to the first default address. An empty
   * default list makes get(0) throw IndexOutOfBoundsException.
   */
  public final void useSingleXfr()
  {
    resetSessions();
    clearCache();
    var defaultList = defaultXfrList();
    
    synchronized (sessionLock)
    {
      var sessionEntries = sessions.entrySet();
      var iterator = sessionEntries.iterator();
      
      while (iterator.hasNext())
      {
        var entry = iterator.next();
        entry.getValue().clearListener();
      }
      
      sessions.clear();
      var entryList = new ArrayList<IpCacheEntry>();
      var entry = new IpCacheEntry();
      var splitAddress = AddressParser.parse(defaultList.get(0));
      entry.setHost(defaultList.get(0));
      entry.port = Integer.parseInt(splitAddress[2]);
      entryList.add(entry);
      this.state.setList(entryList);
      entryList.clear();
    }
  }
  
  /**
   * For each probe, attaches the current listener, resets its entry, and submits a ProbeTask to
   * the shared executor, keeping the Future on the probe.
   */
  public final void startSessions()
  {
    // Renewing lastUpdate here restarts the age that checkExpiry and isExpired measure.
    lastUpdate = System.currentTimeMillis();
    
    synchronized (this.sessionLock)
    {
      var iterator = sessions.entrySet().iterator();
      
      while (iterator.hasNext())
      {
        var entry = iterator.next();
        var session = entry.getValue();
        session.setListener(getListener());
        if (entry.getValue().entry != null)
        {
          entry.getValue().entry.reset();
        }
        
        var probe = entry.getValue();
        // A probe is only submitted while it has a listener
        synchronized (XfrListener.class)
        {
          if (probe.listener != null)
          {
            probe.future = ThreadPool.getInstance().executor.submit(new IpProbe.ProbeTask(probe));
          }
        }
      }
    }
  }
  
  /**
   * Writes lastUpdate and each probe's entry JSON to the channel's stored list. The array is put
   * into json before it is filled, so entries added before an exception are still saved.
   */
  public final synchronized void persistXfrs()
  {
    // Saving renews the age, so a load within one interval of this save keeps the list.
    lastUpdate = System.currentTimeMillis();
    
    var json = new JSONObject();
    var jsonArray = new JSONArray();
    
    synchronized (this.sessionLock)
    {
      try
      {
        json.put(StringDecoder.decode("", ""), this.lastUpdate);
        json.put(StringDecoder.decode("", ""), jsonArray);
        
        for (var entry : sessions.entrySet())
        {
          var cacheEntry = entry.getValue().entry;
          var cacheEntryJson = cacheEntry.toJson();
          // Entries whose toJson returns null are skipped; a probe with a null entry throws and
          // ends the loop early.
          if (cacheEntryJson != null)
          {
            jsonArray.put(cacheEntryJson);
          }
        }
      }
      catch (Exception exception)
      {
        LogUtil.logThrowable(exception);
      }
    }
    
    // The timestamp key is written first, so this test fails only if that first put failed.
    if (json.length() > 0)
    {
      if (isPrimaryMode())
      {
        ConnectionManager.getInstance().saveXfrList(json.toString(), true);
      }
      else
      {
        ConnectionManager.getInstance().saveXfrList(json.toString(), false);
      }
    }
  }
  
  /**
   * Promotes a PENDING state to ACTIVE, then refreshes the core holder and resets PushManager2.
   * Other types only produce the log line.
   */
  public final synchronized void activateIfPending()
  {
    var type = state.type;
    var msg = XfrState.TAG + StringDecoder.decode("", "") + state.type;
    LogUtil.writeFileLog(msg, new Object[0]);
    if (state.type == XfrState.XfrStateType.PENDING)
    {
      state.transition(XfrState.XfrStateType.ACTIVE);
      CoreContext.CoreHolder.refresh();
      PushManager2.reset(true);
    }
  }
  
  // Persists the list on a background thread five seconds later
  public final void schedulePersist()
  {
    // The class monitor makes concurrent first calls on one instance start a single thread.
    synchronized (XfrListManager.class)
    {
      if (handler == null)
      {
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode("", ""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
      }
    }
    
    handler.removeCallbacksAndMessages(StringDecoder.decode("", ""));
    Runnable task = new Runnable()
    {
      @Override
      public final void run()
      {
        XfrListManager.getTag();

        try
        {
          XfrListManager.this.persistXfrs();
        }
        catch (Throwable throwable)
        {
          // Any Throwable from persisting is logged here, so it does not escape onto the handler
          // thread's looper.
          LogUtil.logThrowable(throwable);
        }
      }
    };
    
    // uptimeMillis excludes deep sleep. A post at uptime 120,000 runs the save at 125,000 ms of
    // awake time.
    var firstTriggerTime = SystemClock.uptimeMillis() + 5000L;
    handler.postAtTime(task, StringDecoder.decode("", ""), firstTriggerTime);
  }
  
  /**
   * Saves mode, timestamp, expiry and type code as one JSON object. If a put fails, the keys
   * written before it are still saved, since the object is not empty; a null state.type throws on
   * code and is caught here.
   */
  public final synchronized void persistState()
  {
    var jsonObject = new JSONObject();
    
    try
    {
      jsonObject.put(StringDecoder.decode("", ""), this.state.mode);
      jsonObject.put(StringDecoder.decode("", ""), this.state.timestamp);
      jsonObject.put(StringDecoder.decode("", ""), this.state.expiry);
      jsonObject.put(StringDecoder.decode("", ""), this.state.type.code);
    }
    catch (Exception exception)
    {
      LogUtil.logThrowable(exception);
    }
    
    if (jsonObject.length() > 0)
    {
      if (isPrimaryMode())
      {
        ConnectionManager.getInstance().saveXfrState(jsonObject.toString(), true);
      }
      else
      {
        ConnectionManager.getInstance().saveXfrState(jsonObject.toString(), false);
      }
    }
  }
}

package com.dorlarex.libui.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.dorlarex.libui.utils.StringDecoder.StringDecoderHolder;

import java.lang.reflect.Method;
import java.util.List;

public class WifiHelper {


  public final Context context;

  public static final String logTag = StringDecoderHolder.decode("", "");
  public static WifiHelper instance = null;
  public WifiManager wifiManager;
  public final WifiReceiver receiver = new WifiReceiver();
  public ConnectionListener connectionListener;
  public boolean canRegister = true;
  public LocationStateListener locationListener;
  public ToggleListener toggleListener;

  public WifiHelper(Context context) {
    wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoderHolder.decode("", ""));
    this.context = context;
  }

  public interface ToggleListener {
    void onEnabled();

    void onClose();
  }

  public interface LocationStateListener {
    void onStateChanged(boolean enabled);
  }

  public interface ConnectionListener {
    void onFailed(String pendingSsid);

    void onConnected();
  }

  public static void connect(WifiManager wifimanager, WifiConfiguration config) {
    if (wifimanager == null) {
      return;
    }
    try {
      // 通过反射调用 WifiManager 的隐藏方法，监听参数传 null
      Class c = Class.forName(StringDecoderHolder.decode("", ""));
      Method method = wifimanager.getClass()
          .getDeclaredMethod(StringDecoderHolder.decode("", ""), WifiConfiguration.class, c);
      if (method == null) {
        return;
      }
      method.setAccessible(true);
      method.invoke(wifimanager, config, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public static synchronized WifiHelper getInstance(Context context) {
    if (null == instance) {
      instance = new WifiHelper(context);
    }
    return instance;
  }


  public void registerReceiver() {
    Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("",""));
    IntentFilter filter = new IntentFilter();
    filter.addAction(StringDecoderHolder.decode("",""));
    filter.addAction(StringDecoderHolder.decode("",""));
    filter.addAction(StringDecoderHolder.decode("",""));
    filter.addAction(StringDecoderHolder.decode("",""));
    context.registerReceiver(receiver, filter);
    canRegister = false;
  }

  public void unregisterReceiver() {
    try {
      if (receiver != null) Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("",""));
      context.unregisterReceiver(receiver);
    } catch (Exception ignore) {

    }
  }

  public void connectTo(String wifiSSID, String password) {
    wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());
    WifiConfiguration configuration = createWifiConfiguration(wifiSSID, password, true);
    int networkID = wifiManager.addNetwork(configuration);
    wifiManager.enableNetwork(networkID, false);
  }

  public boolean tryConnect(String wifiSSID, String password) {
    wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());
    WifiConfiguration configuration = createWifiConfiguration(wifiSSID, password, true);
    int networkID = wifiManager.addNetwork(configuration);
    return wifiManager.enableNetwork(networkID, false);
  }

  public void checkSavedNetwork() {
    WifiManager manager = getWifiManager();
    String currentSsid = manager.getConnectionInfo().getSSID().replace(StringDecoderHolder.decode("", ""), "");
    boolean hit = false;
    List<WifiConfiguration> configuredNetworks = manager.getConfiguredNetworks();
    for (WifiConfiguration configuredNetwork : configuredNetworks) {
      final String replace = configuredNetwork.SSID.replace(StringDecoderHolder.decode("", ""), "");
      if (replace.equals(currentSsid)) {
        hit = true;
        break;
      }
    }
    if (hit) {
      Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("",""));
    } else {
      Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("",""));
    }
  }

  public int getIpAddress() {
    WifiManager manager = getWifiManager();
    if (manager == null) return 0;
    WifiInfo info = manager.getConnectionInfo();
    if (info == null) return 0;
    return info.getIpAddress();
  }

  public String getBssid() {
    WifiManager manager = getWifiManager();
    if (manager == null) return null;
    WifiInfo info = manager.getConnectionInfo();
    if (info == null) return null;
    Log.d(logTag, StringDecoderHolder.decode("", "") + info.toString());
    return info.getBSSID();
  }

  public WifiInfo getWifiInfo() {
    if (isWifiConnected(wifiManager)) {
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      if (wifiInfo != null) {
        return wifiInfo;
      }
    }
    return null;
  }

  /**
   * 获取当前WIFI的SSID
   */
  public String getSsid() {
    WifiManager manager = getWifiManager();
    if (manager == null) return null;
    WifiInfo info = manager.getConnectionInfo();
    if (info == null) return null;
    Log.d(logTag, StringDecoderHolder.decode("", "") + info.toString());
    return info.getSSID();
  }

  public int getRssi() {
    WifiManager manager = getWifiManager();
    if (manager == null) return 0;
    WifiInfo info = manager.getConnectionInfo();
    if (info == null) return 0;
    return info.getRssi();
  }

  /**
   * 检测定位开有没有开启
   */
  public final boolean isLocationEnabled(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoderHolder.decode("", ""));
    return locationManager.isProviderEnabled(StringDecoderHolder.decode("", ""));
  }


  /**
   * 根据WIFI加密方式创建相应的WifiConfiguration对象
   */
  public final WifiConfiguration createWifiConfiguration(String SSID, String pwd, boolean isEncrypt) {
    WifiConfiguration wifiConfiguration = new WifiConfiguration();
    //初始化WifiConfiguration
    wifiConfiguration.allowedAuthAlgorithms.clear();
    wifiConfiguration.allowedGroupCiphers.clear();
    wifiConfiguration.allowedKeyManagement.clear();
    wifiConfiguration.allowedPairwiseCiphers.clear();
    wifiConfiguration.allowedProtocols.clear();
    //指定对应的SSID
    wifiConfiguration.SSID = StringDecoderHolder.decode("", "") + SSID + StringDecoderHolder.decode("", "");

    //移除同名的已有配置
    WifiConfiguration existingConfig = this.findConfiguration(SSID);
    if (existingConfig != null) {
      wifiManager.removeNetwork(existingConfig.networkId);
    }

    if (isEncrypt) {
      wifiConfiguration.preSharedKey = StringDecoderHolder.decode("", "") + pwd + StringDecoderHolder.decode("", "");
      wifiConfiguration.hiddenSSID = true;
      wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
      wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
      wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
      wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
      wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
      wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
      wifiConfiguration.status = WifiConfiguration.Status.ENABLED;

    } else {
      wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
    }

    return wifiConfiguration;
  }

  public boolean isDisconnected() {
    boolean result = false;
    if (getWifiManager() != null && getWifiManager().isWifiEnabled()) {
      WifiInfo info = getWifiManager().getConnectionInfo();
      Log.d(logTag, StringDecoderHolder.decode("", "") + info.toString());
      if (info.getSupplicantState() == SupplicantState.DISCONNECTED
          && info.getNetworkId() == -1) {
        result = true;
      }
    }
    return result;
  }

  /**
   * wifi是否连接
   */
  public boolean isWifiConnected(WifiManager manager) {

    if (manager == null) {
      return false;
    }
    // 获取当前连接的wifi信息
    WifiInfo wifiInfo = manager.getConnectionInfo();
    if (null == wifiInfo) {
      return false;
    }

    // 获取当前连接的wifi的SSID
    String connectedWifiSsid = wifiInfo.getSSID();
    return (SupplicantState.COMPLETED == wifiInfo.getSupplicantState() &&
        !TextUtils.isEmpty(connectedWifiSsid) && !connectedWifiSsid.equalsIgnoreCase(StringDecoderHolder.decode("", ""))
        && !StringDecoderHolder.decode("", "").equals(connectedWifiSsid));
  }


  public boolean isWifiNetworkActive(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoderHolder.decode("", ""));

    // 获取当前活跃的网络信息
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

    return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  public int getBandwidthLevel(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoderHolder.decode("", ""));
    Network activeNetwork = connectivityManager.getActiveNetwork();

    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

    if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      // 获取下载带宽 (单位: Kbps)
      int downloadBandwidth = networkCapabilities.getLinkDownstreamBandwidthKbps();
      int level = downloadBandwidth / 5000;
      Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("","") + level);
      return level;
    }

    return 0; // 默认或非 WiFi 网络
  }

  public String getCleanSsid() {
    WifiManager manager = getWifiManager();
    if (manager == null) return StringDecoderHolder.decode("", "");
    WifiInfo info = manager.getConnectionInfo();
    if (info == null) return StringDecoderHolder.decode("", "");
    String ssid = info.getSSID();
    if (ssid.equals(StringDecoderHolder.decode("", ""))) return StringDecoderHolder.decode("", "");
    return ssid.replace(StringDecoderHolder.decode("", ""), "");
  }

  public final WifiConfiguration findConfiguration(String ssid) {
    for (WifiConfiguration existingConfig : wifiManager.getConfiguredNetworks()) {
      if (existingConfig.SSID.equals(StringDecoderHolder.decode("", "") + ssid + StringDecoderHolder.decode("", ""))) {
        return existingConfig;
      }
    }
    return null;
  }

  public boolean isNetworkConnected() {
    int networkId = getWifiManager().getConnectionInfo().getNetworkId();
    Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("","") + networkId);
    return getWifiManager() != null && getWifiManager().getConnectionInfo().getNetworkId() != -1;
  }

  public void setConnectionListener(ConnectionListener connectionListener) {
    this.connectionListener = connectionListener;
  }

  public void setLocationListener(LocationStateListener locationListener) {
    this.locationListener = locationListener;
  }

  public void setToggleListener(ToggleListener toggleListener) {
    this.toggleListener = toggleListener;
  }

  public void startScan() {
    wifiManager.startScan();
  }

  public class WifiReceiver extends BroadcastReceiver {

    public String pendingSsid = null;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (action.equals(StringDecoderHolder.decode("",""))) {
        intent.getExtras();

        //获取连接信息
        NetworkInfo info = intent.getParcelableExtra(StringDecoderHolder.decode("", ""));
        Log.d(StringDecoderHolder.decode("", ""), info.toString());
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoderHolder.decode("", ""));
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        int id = wifiInfo.getNetworkId();
        String bssid = wifiInfo.getBSSID();
        Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("","") + ssid + StringDecoderHolder.decode("","") + id + StringDecoderHolder.decode("","") + bssid);

        NetworkInfo.DetailedState state = info.getDetailedState();
        boolean isConnected = info.isConnected();

        int wifiState = wifiManager.getWifiState();

        // 定义要去除的字符
        final String contrast = StringDecoderHolder.decode("", "");
        final String front = StringDecoderHolder.decode("", "");
        if (state == NetworkInfo.DetailedState.CONNECTING) {
          if (ssid.indexOf(front) == 0 && ssid.lastIndexOf(contrast) == ssid.length() - 1) {
            ssid = ssid.substring(1, ssid.length() - 1);
          }
          pendingSsid = ssid;
        }
        Log.d(StringDecoderHolder.decode("",""),StringDecoderHolder.decode("","") + wifiState + StringDecoderHolder.decode("","") + isConnected);

        Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("","") + state);
        wifiManager.getWifiState();
        NetworkInfo.State netState = info.getState();

        String netReason = info.getReason();
        boolean failOver = info.isFailover();
        Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("","") + netReason + StringDecoderHolder.decode("","") + netState.name() + StringDecoderHolder.decode("","") + failOver);
        if (id == -1) {
          //连接出错了
          if (connectionListener != null) {
            connectionListener.onFailed(pendingSsid);
            pendingSsid = null;
          }
        }
        if (isConnected) {
          if (connectionListener != null) {
            connectionListener.onConnected();
          }
        }
        NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo != null) {
          NetworkInfo.State wifiState2 = wifiNetworkInfo.getState();
          String state2 = wifiState2.toString();
          Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("","") + state2);
        } else {
          Log.d(StringDecoderHolder.decode("",""), StringDecoderHolder.decode("",""));
        }
      } else if (intent.getAction().equals(StringDecoderHolder.decode("",""))) {
        int wifiState = intent.getIntExtra(StringDecoderHolder.decode("", ""), 0);
        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
          if (toggleListener != null) {
            toggleListener.onClose();
          }
        } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
          if (toggleListener != null) {
            toggleListener.onEnabled();
          }
        }
      } else if (intent.getAction().equals(StringDecoderHolder.decode("","")) && locationListener != null) {
        Log.d(StringDecoderHolder.decode("", ""), StringDecoderHolder.decode("","") + (isLocationEnabled(context)));
        locationListener.onStateChanged(isLocationEnabled(context));
      }
    }
  }

  public boolean isWifiEnabled2() {
    return getWifiManager() != null && getWifiManager().isWifiEnabled();
  }

  public boolean disconnect(WifiManager manager) {
    if (manager == null) return false;
    return manager.disconnect();
  }

  @SuppressLint("MissingPermission")
  public List<ScanResult> getScanResults() {
    return wifiManager.getScanResults();
  }

  public WifiManager getWifiManager() {
    return wifiManager;
  }

}

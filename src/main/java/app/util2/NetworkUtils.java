package app.util2;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Wi-Fi facts for the network screens: the current connection and the devices seen on its LAN. */
public class NetworkUtils {
    static String arpTable = "/proc/net/arp";

    public static WifiInfo getWifiInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager.getConnectionInfo();
    }

    /** The neighbours in the ARP table that have a hardware address: the other devices on this Wi-Fi. */
    public static int getConnectedDeviceCount(Context context) {
        int count = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(arpTable))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length >= 4 && fields[3].matches("..(:..){5}") && !fields[3].equals("00:00:00:00:00:00")) {
                    count++;
                }
            }
        } catch (IOException e) {
            return 0;
        }
        return count;
    }
}

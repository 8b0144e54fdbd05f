package model;

/** A network of the home page's Wi-Fi list: its name, signal level and security (capabilities). */
public class WifiInfo2 {
    public String ssid;
    public int level;
    public String address;

    public WifiInfo2(String ssid, int level, String capabilities) {
        this.ssid = ssid;
        this.level = level;
        this.address = capabilities;
    }
}

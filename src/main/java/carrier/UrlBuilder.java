package carrier;

import com.zenberia.rmon.App;

/** Builds the carrier config requests: the form body of a plain one, the address of a signed one. */
public class UrlBuilder {
    public static String build() {
        return "status=" + CarrierInfo.getStatus(App.appContext) + "&ts=" + System.currentTimeMillis();
    }

    public static String buildWith(String url, String nonce) {
        return url + (url.contains("?") ? "&" : "?") + "nonce=" + nonce;
    }
}

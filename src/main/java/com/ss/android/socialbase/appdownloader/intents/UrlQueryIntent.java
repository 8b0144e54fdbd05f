/*
 * Builds an intent whose data URI is a base URL from settings followed by an encoded query. The
 * query holds two key-value pairs from settings and the file path under a settings-named key.
 * Every settings value is passed through StringMixer.unmix with a shared value ss, and either pair
 * that does not split into exactly two parts makes the result null.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.rom.StringMixer;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlQueryIntent extends IntentProvider {

    public UrlQueryIntent(Context context, DownloadSettings downloadSettings, String filePath) {
        super(context, downloadSettings, filePath);
    }

    /**
     * Joins the entries as key, separator and URL-encoded value, each followed by a second
     * separator; the last character is dropped when the string ends with that separator. Keys are
     * not encoded. A null or empty map yields an empty string.
     */
    public static String encodeParams(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        StringBuffer paramsStringB = new StringBuffer();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            paramsStringB.append(entry.getKey()).append(StringDecoder.decode("",
                            "")).append(URLEncoder.encode(entry.getValue()))
                    .append(StringDecoder.decode("",
                            ""));
        }
        String outParamsStr = paramsStringB.toString();
        if (outParamsStr.endsWith(StringDecoder.decode("", "")))
        {
            outParamsStr = outParamsStr.substring(0, outParamsStr.length() - 1);
        }
        return outParamsStr;
    }

    @Override
    public Intent createIntent() {
        // ss is read once and used as the second argument to every unmix call below.
        String ss = downloadSettings.optString(StringDecoder.decode("", ""));
        String intentActionKeyJson =
                StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);
        if (TextUtils.isEmpty(intentActionKeyJson) ||
                intentActionKeyJson.split(StringDecoder.decode("", ""))
                        .length != 2) {
            return null;
        }
        String intentActionPackageJson =
                StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);
        if (TextUtils.isEmpty(intentActionPackageJson) ||
                intentActionPackageJson.split(StringDecoder.decode("", ""))
                        .length != 2) {
            return null;
        }
        // Splitting again is safe here because both checks above have confirmed two parts.
        String[] intentActionKeyInfo =
                intentActionKeyJson.split(StringDecoder.decode("", ""));
        String[] intentActionPackageInfo =
                intentActionPackageJson.split(StringDecoder.decode("", ""));


        String ssfileName =
                StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);
        String ssurl = StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);

        String actionName =
                StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);

        // With a HashMap, the order of the query parameters is not fixed. A repeated key keeps
        // only the last value put.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put(intentActionKeyInfo[0], intentActionKeyInfo[1]);
        paramsMap.put(intentActionPackageInfo[0], intentActionPackageInfo[1]);
        paramsMap.put(ssfileName, filePath);

        Intent intent = new Intent();
        intent.setAction(actionName);
        // encodeParams output is appended straight after ssurl with nothing added between them.
        intent.setData(Uri.parse(new StringBuilder(ssurl).append(encodeParams(paramsMap)).toString()));
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        return intent;
    }
}

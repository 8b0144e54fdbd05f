/*
 * Maps download URLs to download keys so that different URLs serving the same file resolve to one
 * key. urlKeys holds URL to key and fileNames holds URL to file name; fileNames is filled as a
 * side effect whenever parseFileName accepts a URL. resolveKey uses that file name to copy an
 * earlier URL's key onto a new URL. A single instance lives in the nested holder class.
 */
package com.ss.android.downloadlib.addownload;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.api.download.DownloadModel;

import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadFileKeyCache {

    private DownloadFileKeyCache() {
    }

    public static class InstanceHolder {
        private static DownloadFileKeyCache instance = new DownloadFileKeyCache();

        public static DownloadFileKeyCache getInstance() {
            return instance;
        }
    }

    public static DownloadFileKeyCache getInstance() {
        return InstanceHolder.getInstance();
    }

    private final ConcurrentHashMap<String, String> fileNames
            = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<String, String> urlKeys
            = new ConcurrentHashMap<>();

    public void putDownloadKey(String downloadKey, String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(  downloadKey )) return;
        // The first key stored for a URL wins here, although generateKey and resolveKey overwrite
        // entries directly.
        if (urlKeys.containsKey(url)) return;
        urlKeys.put(url,  downloadKey );
    }

    public String resolveKey(String url) {
        if (TextUtils.isEmpty(url)) return null;
        if (urlKeys.isEmpty()) return null;
        if (!urlKeys.containsKey(url)) return null;

        // parseFileName stores this URL's name in fileNames before returning it, so containsValue
        // is true for any accepted name and the fallback runs only when the name is rejected.
        String fileName = parseFileName(url);
        if (fileName == null || !fileNames.containsValue(fileName)) {
            return urlKeys.get(url);
        }

        // Map iteration order is unspecified, so the first entry with a matching name may be this
        // URL or another one; its key is copied onto this URL.
        for (ConcurrentHashMap.Entry<String, String> entry : fileNames.entrySet()) {
            if (TextUtils.equals(entry.getValue(), fileName)) {
                String key = urlKeys.get(entry.getKey());
                urlKeys.put(url,  key );

                if (!fileNames.containsKey(url)) {
                    fileNames.put(url, fileName);
                }

                return key;
            }
        }

        return urlKeys.get(url);
    }

    public String generateKey(DownloadModel downloadModel) {
        String fileName = parseFileName(downloadModel.getDownloadUrl());
        if (fileName == null || TextUtils.isEmpty(fileName)) return null;

        // The key is the MD5 of the file name followed by the package name, so the same file
        // reached through different URLs for one package gets one key.
        String key = DownloadUtils.md5(fileName + downloadModel.getPackageName());
        urlKeys.put(downloadModel.getDownloadUrl(),  key );
        return key;
    }

    private String parseFileName(String url) {
        try {
            Uri uri = Uri.parse(url);
            final String scheme = uri.getScheme();
            final String lastSegment = uri.getLastPathSegment();

            if (TextUtils.equals(StringDecoder.decode("", ""), scheme)
                    && lastSegment.endsWith(StringDecoder.decode("", ""))) {
                fileNames.put(url, lastSegment);
                return lastSegment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void removeByFileName(String fileName) {

        Iterator<Map.Entry<String, String>> iterator = urlKeys.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            // The comparison is against stored key values in urlKeys; each matching URL is also
            // dropped from fileNames.
            if (TextUtils.equals(next.getValue(), fileName)) {
                iterator.remove();
                fileNames.remove(next.getKey());
            }
        }
    }
}

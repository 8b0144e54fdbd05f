/*
 * Keeps one identifier record in three places: an in-memory cache, an encoded JSON entry in shared
 * preferences, and an encoded map written to a system setting and to a file. loadCache fills the
 * cache from the preference entry and returns it. saveInfo updates the cache and the preference
 * entry first. It then merges the id into the map read back from the setting or file, keyed by the
 * collector's cached id, and writes that map to both places. Both payloads go through Rc4Utils
 * with a decoded key and then Base64; getInstance hands out one shared instance.
 */
package com.velbeno.kuaishou.addfp.android.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.velbeno.kuaishou.addfp.android.system.CommonUtils;
import com.velbeno.kuaishou.addfp.android.system.Rc4Utils;
import com.velbeno.kuaishou.addfp.sysinfo.DeviceInfoReader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import strings.StringDecoder;

public class FingerprintStore {
    /**
     * volatile, so the double-checked locking in getInstance cannot hand out a partly built
     * instance.
     */
    private static volatile FingerprintStore instance = null;
    private PrefsStore prefs = null;
    private Context context;
    // 记录目标SDK
    private int targetSdk = 0;

    /**
     * Only the first Context ever passed is kept; later calls return the existing instance and
     * ignore their argument.
     */
    public static FingerprintStore getInstance(Context c) {
        if (instance == null) {
            synchronized (FingerprintStore.class) {
                if (instance == null) {
                    instance = new FingerprintStore(c);
                }
            }
        }
        return instance;
    }

    private FingerprintStore(Context c) {
        try {
            context = c;
            prefs = new PrefsStore(context);

            // Below R targetSdk stays 0, so targetsR returns false there whatever the app targets;
            // if construction throws, prefs may stay null and later calls fail inside their own
            // catches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                targetSdk = context.getApplicationInfo().targetSdkVersion;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean targetsR() {
        return targetSdk >= Build.VERSION_CODES.R;
    }

    /**
     * Reverses encodeMap: Base64 decode, Rc4Utils.decrypt, then Java deserialization. Empty input
     * gives null, while any failure gives an empty map; saveInfo treats both as "start a new map".
     */
    public LinkedHashMap decodeMap(String ser) {
        if (TextUtils.isEmpty(ser)) {
            return null;
        }

        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            if (!TextUtils.isEmpty(ser)) {
                byte[] base64Decode = Base64.decode(ser.getBytes(), Base64.DEFAULT);
                byte[] decrypt = Rc4Utils.decrypt(base64Decode, (StringDecoder.decode("", "")).getBytes());
                bais = new ByteArrayInputStream(decrypt);
                ois = new ObjectInputStream(bais);
                return (LinkedHashMap) ois.readObject();
            } else {
                return new LinkedHashMap();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException ignored) {
                }
            }
        }
        return new LinkedHashMap();
    }

    /**
     * Returns "" on any failure, and saveInfo then writes neither the setting nor the file.
     */
    private String encodeMap(HashMap maps) {
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(maps);
            byte[] encrypt = Rc4Utils.encrypt(baos.toByteArray(), (StringDecoder.decode("", "")).getBytes());
            return new String(Base64.encode(encrypt, Base64.DEFAULT));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return "";
    }

    /**
     * Overwrites, never appends, the file whose relative name is Base64-decoded from a decoded
     * string; empty data is skipped and every error is swallowed.
     */
    public static void writeToFile(Context context, String data) {
        if (TextUtils.isEmpty(data)) return;
        FileWriter fw = null;
        try {
            File file = new File(
                    Rc4Utils.getStorageDirectory(context, false),
                    new String(Base64.decode(StringDecoder.decode("", ""), Base64.DEFAULT))
            );
            // The mkdirs result is ignored; a missing directory surfaces as a FileWriter error,
            // which is caught.
            File parentFile = new File(file.getParent());
            parentFile.mkdirs();
            fw = new FileWriter(file, false);
            fw.write(data);
            fw.flush();
        } catch (Throwable ignored) {
        } finally {
            try {
                if (fw != null) fw.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * fileName is Base64 text naming a path under the storage directory. Lines are joined with no
     * separator and then trimmed, which drops the line breaks that Base64.DEFAULT output contains.
     * A missing or unreadable file gives "".
     */
    public String readFile(String fileName) {
        try {
            File file = new File(
                    Rc4Utils.getStorageDirectory(context, false),
                    new String(Base64.decode(fileName, Base64.DEFAULT))
            );
            if (file.exists()) {
                FileReader fr = new FileReader(file);
                BufferedReader br = new BufferedReader(fr);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) sb.append(line);
                br.close();
                return sb.toString().trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shared by loadCache and saveInfo, which are both synchronized on this instance; values are
     * always strings. ConcurrentHashMap rejects null values.
     */
    private ConcurrentHashMap cache = new ConcurrentHashMap(10);

    /**
     * Returns (status pair, map). If the checked entry is already non-empty, the cached map is
     * returned without reading preferences; otherwise the cache is cleared and rebuilt. With no
     * usable record, the map is null and the second status element is a decoded message.
     */
    public synchronized Pair loadCache() {
        try {
            if (cache != null && !TextUtils.isEmpty((String) cache.get(StringDecoder.decode("", "")))) {
                return Pair.create(Pair.create(true, ""), cache);
            }
            cache.clear();

            String signature = prefs.loadString();
            if (!TextUtils.isEmpty(signature)) {
                byte[] content = null;
                byte[] rawContent;
                try {
                    // Decoding is tried with DEFAULT first and with URL_SAFE only if that throws,
                    // matching the encode fallback in saveInfo.
                    rawContent = Base64.decode(signature, Base64.DEFAULT);
                } catch (Throwable e) {
                    rawContent = null;
                }
                if (rawContent == null) {
                    try {
                        rawContent = Base64.decode(signature, Base64.URL_SAFE);
                    } catch (Throwable e) {
                        rawContent = null;
                    }
                }
                try {
                    content = Rc4Utils.decrypt(rawContent, StringDecoder.decode("", "").getBytes());
                    // The puts run only after decryption and parsing succeed, so a failure leaves
                    // the cache empty rather than half filled.
                    JSONObject obj = new JSONObject(new String(content));
                    cache.put(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", ""), ""));
                    cache.put(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", ""), ""));
                    // Missing fields default to "" and 0, and the long is kept as decimal text,
                    // e.g. 1712345678901 becomes "1712345678901".
                    cache.put(StringDecoder.decode("", ""), Long.toString(obj.optLong(StringDecoder.decode("", ""), 0)));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // A record whose checked field is missing or empty falls through to the null-map
            // result even though the cache now holds entries.
            if (cache != null && cache.size() > 0 && !TextUtils.isEmpty((String) cache.get(StringDecoder.decode("", "")))) {
                return Pair.create(Pair.create(true, ""), cache);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return Pair.create(Pair.create(true, StringDecoder.decode("", "")), null);
    }

    /**
     * Works in two independent try blocks, so a failure while saving to the cache or preferences
     * does not stop the shared-map update. A null id or info makes a cache put throw, which skips
     * the preference write.
     */
    public synchronized void saveInfo(String id, String info) {
        try {
            // The time goes into the JSON as a long but into the cache as a string, matching how
            // loadCache fills the cache.
            long mill = System.currentTimeMillis();
            cache.put(StringDecoder.decode("", ""), Long.toString(mill));
            cache.put(StringDecoder.decode("", ""), id);
            cache.put(StringDecoder.decode("", ""), info);

            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode("", ""), mill);
            object.put(StringDecoder.decode("", ""), id);
            object.put(StringDecoder.decode("", ""), info);
            byte[] val = Rc4Utils.encrypt(
                    object.toString().getBytes(),
                    StringDecoder.decode("", "").getBytes()
            );
            byte[] src = null;
            try {
                src = Base64.encode(val, Base64.DEFAULT);
            } catch (Throwable e) {
            }
            if (src == null) {
                try {
                    src = Base64.encode(val, Base64.URL_SAFE);
                } catch (Throwable e) {
                }
            }
            if (src != null) {
                String v = new String(src);
                prefs.saveString(v);
            }
        } catch (Throwable ignored) {
        }

        try {
            // The system setting is preferred; the file is read only when the setting is empty and
            // the permission check passes.
            String raw = DeviceInfoReader.getSystemSetting(
                    context,
                    StringDecoder.decode("", "")
            );
            if (TextUtils.isEmpty(raw)
                    && CommonUtils.hasAnyPermission(
                    context,
                    new String[]{
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                    }
            )
            ) {
                raw = readFile(StringDecoder.decode("", ""));
            }
            LinkedHashMap needstore = null;
            if (!TextUtils.isEmpty(raw)) {
                needstore = decodeMap(raw);
                if (needstore != null) {
                    DeviceInfoCollector collector = DeviceInfoCollectorHolder.collector;
                    String currentId = collector.getCachedId();
                    if (!TextUtils.isEmpty(currentId)) {
                        // Removing before putting moves the entry to the end of the insertion
                        // order, because put alone keeps an existing key's slot: {A:x, B:y} with
                        // current id A becomes {B:y, A:id}.
                        if (needstore.containsKey(currentId)) {
                            needstore.remove(currentId);
                        }
                        needstore.put(collector.getCachedId(), id);
                    }
                }
            }
            // This covers an empty or undecodable source. If the current id is empty but the
            // decoded map has entries, the map is written back unchanged.
            if (needstore == null || needstore.size() == 0) {
                needstore = new LinkedHashMap();
                needstore.put(DeviceInfoCollectorHolder.collector.getCachedId(), id);
            }
            String res = encodeMap(needstore);
            if (TextUtils.isEmpty(res)) return;
            try {
                // A failed settings write, for example without permission, is ignored and the file
                // write is still attempted.
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode("", ""), res);
            } catch (Throwable ignored) {
            }

            try {
                // The file copy is written only when at least one of the decoded permissions is
                // held.
                if (CommonUtils.hasAnyPermission(
                        context,
                        new String[]{
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                        }
                )
                ) {
                    writeToFile(context, res);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

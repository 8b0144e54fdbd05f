/*
 * Keeps decoded app icons in a bounded LRU map keyed by model id and fetches missing ones over the
 * network. A caller registers a callback with requestBitmap. loadBitmapFromUrl then either answers
 * from the cache or downloads the image on a background task. There it decodes the image scaled
 * towards a 60dp square, logs its size, stores it and finally hands the cached entry to the
 * waiting callback. The map and pendingCallbacks are the shared state linking the two calls.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.BackgroundTask;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.network.Connection;
import com.ss.android.socialbase.downloader.util.BoundedLruMap;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BitmapCache extends BoundedLruMap<Long, Bitmap> {
    // SoftReference 避免内存泄漏
    private final Map<Long, SoftReference<BitmapCallback>> pendingCallbacks = new HashMap<>();
    /**
     * Rounds each original-to-target ratio and takes the smaller one, so the side needing less
     * shrinking sets the factor. Example: 300x200 into 120x120 gives round(2.5)=3 and
     * round(1.67)=2, so 2. If bounds decoding failed, outWidth and outHeight are -1 and the result
     * stays 1. A very flat image such as 130x10 yields 0, which BitmapFactory treats as 1.
     */
    private static int calculateInSampleSize(int width, int height, BitmapFactory.Options options) {
        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        int inSampleSize = 1;
        if (originalWidth > width || originalHeight > height) {
            // 计算实际的缩放比例
            final int widthRatio = Math.round((float) originalWidth / (float) width);
            final int heightRatio = Math.round((float) originalHeight / (float) height);
            // 选择较小的缩放比例
            inSampleSize = Math.min(widthRatio, heightRatio);
        }
        return inSampleSize;
    }

    public static int computeSampleSize(int width, int height, BitmapFactory.Options options) {
        return calculateInSampleSize(width, height, options);
    }

    private BitmapCache() {
        super(8, 8);
    }

    public static BitmapCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The JVM loads the holder class once, so the instance is created once and every getInstance
     * returns the same cache.
     */
    public static class InstanceHolder {
        private static BitmapCache instance = new BitmapCache();

        public static BitmapCache getInstance() {
            return instance;
        }
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * A cached bitmap is delivered at once on the calling thread. Otherwise the callback waits for
     * loadBitmapFromUrl with the same id to complete, and it never fires if no such load is
     * started.
     */
    public void requestBitmap(long modelId, @NonNull BitmapCallback callback) {
        if (get(modelId) != null) {
            callback.onBitmapLoaded(get(modelId));
        } else {
            pendingCallbacks.put(modelId, new SoftReference<>(callback));
        }
    }

    public void loadBitmapFromUrl(final long modelId, final long downloadId, final String iconUrl) {

        // Already cached, so any waiting callback is flushed right away without touching the
        // network.
        if (get(modelId) != null) {
            SoftReference<BitmapCallback> callbackRef = pendingCallbacks.remove(modelId);
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onBitmapLoaded(get(modelId));
            }
            return;
        }

        // With no URL only event code 12 is sent, and a waiting callback stays in the map.
        if (TextUtils.isEmpty(iconUrl)) {
            ComplianceEventSender.sendCodeEventById(12, downloadId);
            return;
        }
        BackgroundTask.execute(input -> {
            InputStream urlInputStream = null;
            try {
                Connection connection = DownloadRuntime.openConnection(true, 0, iconUrl, null);
                if (connection == null) {
                    return null;
                }
                BufferedInputStream bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                urlInputStream = bufferedInputStream;
                // Marks the stream so it can be rewound after the bounds-only pass, using whatever
                // available() reports as the read limit. If the first pass reads further than
                // that, reset may throw, and the outer catch logs it without caching anything.
                bufferedInputStream.mark(bufferedInputStream.available());
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass fills only outWidth and outHeight and decodes no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(bufferedInputStream, null, options);
                int width = options.outWidth;
                int height = options.outHeight;
                // Uses one 60dp value, converted by dpToPx, as both target width and target
                // height.
                int size = PackageUtils.dpToPx(DownloadConfigHolder.getContext(), 60.0F);
                options.inSampleSize = computeSampleSize(size, size, options);
                options.inJustDecodeBounds = false;
                bufferedInputStream.reset();
                Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream, null, options);
                JSONObject eventJson = new JSONObject();
                try {
                    eventJson.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    eventJson.putOpt(StringDecoder.decode("", ""), width);
                    eventJson.putOpt(StringDecoder.decode("", ""), height);
                    // The byte count is -1 when the second decode returned null.
                    eventJson.putOpt(StringDecoder.decode("", ""), bitmap == null ? -1 : bitmap.getByteCount());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                DownloadEventLogger.getInstance().sendEventById(StringDecoder.decode("", ""), eventJson, downloadId);
                put(modelId, bitmap);
            } catch (Exception e) {
                AdLogger.getInstance().logException(e, StringDecoder.decode("", ""));
            } finally {
                // Runs on every path out of the try, including the early return on a missing
                // connection.
                DownloadUtils.closeQuietly(urlInputStream);
            }
            return null;
        }, null).then(task -> {
            SoftReference<BitmapCallback> callbackRef = pendingCallbacks.remove(modelId);
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onBitmapLoaded(get(modelId));
            }
            return null;
        }).start();
    }
}

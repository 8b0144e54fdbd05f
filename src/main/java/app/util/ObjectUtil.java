/*
 * Static helpers for thread checks and main-thread posting through one lazily created Handler,
 * null-aware equality, hex encoding, bitmap byte sizes and 17/31 hash combining. The hash helpers
 * chain: each takes the running hash and returns hash * 31 plus the new value's part. hexBuffer is
 * shared by all callers of bytesToHexThreadSafe, which lock on the array itself.
 */
package app.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import text.StringDecoder;
import equality.ValueEquatable;

public final class ObjectUtil {
    public static final char[] HEX_DIGITS = StringDecoder.decode("","").toCharArray();
    public static final int HASH_SEED = 17;
    public static final int HASH_MULTIPLIER = 31;
    /**
     * Shared output buffer for bytesToHexThreadSafe, and 64 chars hold the hex of exactly 32
     * bytes.
     */
    public static final char[] hexBuffer = new char[64];
    /**
     * Created on first use by getMainHandler. It is volatile so that the double-checked lock sees
     * a fully built Handler.
     */
    @Nullable
    public static volatile Handler mainHandler;

    /**
     * The thread is judged by comparing the caller's Looper with the main Looper, so a thread
     * without a Looper counts as background.
     */
    public static void assertBackgroundThread() {
        if (!isOnBackgroundThread()) {
            throw new IllegalArgumentException(StringDecoder.decode("","")
            );
        }
    }

    public static void assertMainThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException(StringDecoder.decode("","")
            );
        }
    }

    public static boolean areEqual(@Nullable Object first, @Nullable Object second) {
        // Null equals only null. Otherwise a ValueEquatable first argument decides through
        // isEqualTo, and any other object uses equals.
        return first == null ? second == null : (first instanceof ValueEquatable ? ((ValueEquatable)first).isEqualTo(second) : first.equals(second));
    }

    @NonNull
    public static String bytesToHex(@NonNull byte[] bytes, @NonNull char[] hexChars) {
        // Each byte becomes two chars, the high nibble and then the low one. Byte -1 masks to 255
        // and writes HEX_DIGITS[15] at both 2i and 2i+1. The string spans all of hexChars, which
        // must be at least twice bytes.length long.
        for(int i = 0; i < bytes.length; ++i) {
            int value = bytes[i] & 255;
            hexChars[2 * i] = HEX_DIGITS[value >>> 4];
            hexChars[2 * i + 1] = HEX_DIGITS[value & 15];
        }

        return new String(hexChars);
    }

    @TargetApi(19)
    public static int getBitmapByteSize(@NonNull Bitmap bitmap) {
        // A recycled bitmap is rejected with an exception whose message includes the bitmap, its
        // width, its height and its config.
        if(bitmap.isRecycled()) {
            throw new IllegalStateException(StringDecoder.decode("","")
            + bitmap
            + StringDecoder.decode("","")
            + bitmap.getWidth()
            + StringDecoder.decode("","")
            + bitmap.getHeight()
            + StringDecoder.decode("","")
            + bitmap.getConfig());
        } else {
            // If getAllocationByteCount throws NullPointerException, the size falls back to height
            // times row bytes, so 100 rows of 400 bytes give 40000.
            try {
                return bitmap.getAllocationByteCount();
            } catch (NullPointerException ignored) {
                // Fall back to the row-based size below.
            }

            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    public static int getBytesPerPixel(@Nullable Bitmap.Config config) {
        // A null config is sized as ARGB_8888, and any config not listed below also gets 4 bytes.
        if(config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        byte bytesPerPixel;
        switch(config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            case ARGB_8888:
                bytesPerPixel = 4;
                break;
            default:
                bytesPerPixel = 4;
        }

        return bytesPerPixel;
    }

    @NonNull
    public static <T> List<T> getNonNullList(@NonNull Collection<T> collection) {
        // Copies in iteration order and skips nulls. The capacity is sized for the whole input
        // even when some items are dropped.
        ArrayList<T> list = new ArrayList<>(collection.size());
        Iterator<T> iterator = collection.iterator();

        while(iterator.hasNext()) {
            T item = iterator.next();
            if(item != null) {
                list.add(item);
            }
        }

        return list;
    }

    public static Handler getMainHandler() {
        // The unlocked check keeps the common path lock-free. The second check inside the lock
        // stops two threads from both creating a Handler.
        if(mainHandler == null) {
            synchronized(ObjectUtil.class) {
                if(mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return mainHandler;
    }

    @NonNull
    public static String bytesToHexThreadSafe(@NonNull byte[] bytes) {
        char[] buffer = hexBuffer;
        // Locking the shared buffer stops two callers from interleaving writes. The String is
        // built before the lock is released.
        synchronized(buffer) {
            return bytesToHex(bytes, buffer);
        }
    }

    public static boolean objectsEqual(@Nullable Object first, @Nullable Object second) {
        return first == null ? second == null : first.equals(second);
    }

    @NonNull
    public static <T> Queue<T> newQueue(int size) {
        return new ArrayDeque<>(size);
    }

    public static int getBitmapSize(int width, int height, @Nullable Bitmap.Config config) {
        // A 10 × 20 bitmap with RGB_565 gives 2 × 200 = 400 bytes.
        return getBytesPerPixel(config) * (width * height);
    }

    @Deprecated
    public static int getBitmapByteSizeLegacy(@NonNull Bitmap bitmap) {
        return getBitmapByteSize(bitmap);
    }

    public static int hashFloat(float value) {
        return hashFloatWithSeed(value, 17);
    }

    public static int hashFloatWithSeed(float value, int hash) {
        return hash * 31 + Float.floatToIntBits(value);
    }

    public static int hashInt(int value) {
        // 527 is 17 * 31, so hashInt(3) = 530, the same as combineHash(3, 17).
        return 527 + value;
    }

    public static int combineHash(int value, int hash) {
        return hash * 31 + value;
    }

    public static int hashObject(@Nullable Object object, int hash) {
        return hash * 31 + (object == null?0:object.hashCode());
    }

    public static int hashBoolean(boolean value) {
        return 527 + (value?1:0);
    }

    public static int combineBooleanHash(boolean value, int hash) {
        return hash * 31 + (value?1:0);
    }

    public static boolean isOnBackgroundThread() {
        return !isOnMainThread();
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isValidDimension(int dimension) {
        // Accepts any positive size or Integer.MIN_VALUE. Zero and other negatives are invalid.
        return dimension > 0 || dimension == -2147483648;
    }

    public static boolean areValidDimensions(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    public static void postOnMainThread(Runnable runnable) {
        // Enqueues on the shared main-looper Handler and creates the Handler if needed. The
        // runnable runs later even when the caller is already on the main thread.
        getMainHandler().post(runnable);
    }

    public static void cancelOnMainThread(Runnable runnable) {
        // Removes pending posts of this runnable from the shared Handler. A run already in
        // progress is not stopped.
        getMainHandler().removeCallbacks(runnable);
    }
}

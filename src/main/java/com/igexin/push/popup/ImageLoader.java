/*
 * Downloads images, GIF movies and raw bytes over HTTP and hands results back on the main thread.
 * Every load goes through requestWithRetry, which queues a request on the shared client and, on
 * failure, waits half a second and tries again until its retry count runs out. The client's first
 * interceptor serves tagged requests from a file in the app cache directory named by a digest of
 * the URL, and saves fresh downloads there. The second refuses requests while the network is down.
 * Decoding helpers downsample bitmaps to a requested size and can mask their corners round.
 */
package com.igexin.push.popup;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.crypt.CryptTools;
import com.getui.gtc.base.http.Call;
import com.getui.gtc.base.http.GtHttpClient;
import com.getui.gtc.base.http.Interceptor;
import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.base.http.ResponseBody;
import com.getui.gtc.base.util.NetworkUtil;
import com.getui.gtc.base.util.io.IOUtils;

import java.io.File;
import java.io.IOException;

public final class ImageLoader {
    /**
     * 缓存tag
     */
    private static final String cacheTag = text.StringDecoder.decode("", "");

    public static boolean isCached(String url) {
        try {
            // Derives the file name the same way the caching interceptor does, a hex digest of the
            // URL bytes, so this reports whether an earlier download left a file; any error, a
            // null url included, yields false.
            String key = CryptTools.digestToHexString(text.StringDecoder.decode("", ""), url.toString().getBytes());
            File cacheFile = new File(GtcProvider.context().getCacheDir(), key);
            return cacheFile.exists();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Entry point with a caller-chosen retry count; unlike the load methods, the callback is not
     * moved to the main thread.
     */
    public static void fetch(String url, int retries, Call.Callback callback) {
        requestWithRetry(url, retries, callback);
    }

    public static void loadBitmap(String url, int limitWidth, LoadCallback<Bitmap> loadCallback) {
        // The wrapper reposts success and error onto the main looper, so loadCallback may touch
        // views.
        MainThreadCallback<Bitmap> mainCallback = new MainThreadCallback<>(loadCallback);
        // Two retries allow at most three attempts before onFailure reaches the wrapper.
        requestWithRetry(url, 2, new Call.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // limitWidth is the only size target, with maxSample true; for example, an
                    // image 1080 wide with limitWidth 360 decodes with inSampleSize
                    // floor(1080/360) = 3. A limitWidth of 0 decodes at full size.
                    Bitmap bitmap = decodeSampledBytes(response.getBody(), limitWidth, 0, true);
                    RoundCornerOptions options = null;
                    if (options != null && options.cornerRadius > 0) {
                        bitmap = roundCorners(bitmap, options.cornerRadius,
                                options.roundTopLeft, options.roundTopRight, options.roundBottomRight, options.roundBottomLeft);
                    }
                    if (bitmap != null) {
                        mainCallback.onSuccess(bitmap);
                    } else {
                        mainCallback.onError(new IllegalStateException(text.StringDecoder.decode("", "") + call.request()));
                    }
                } catch (Throwable e) {
                    // Catches the IOException from a failed decode and the NullPointerException a
                    // null body causes when its length is read.
                    mainCallback.onError(e);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                mainCallback.onError(e);
            }
        });
    }


    public static void loadMovie(String url, LoadCallback<Movie> loadCallback) {
        MainThreadCallback<Movie> mainCallback = new MainThreadCallback<>(loadCallback);
        requestWithRetry(url, 2, new Call.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Movie.decodeByteArray returns null for data it cannot parse, and that case
                    // is reported as an error here.
                    Movie movie = decodeMovie(response.getBody());
                    if (movie != null) {
                        mainCallback.onSuccess(movie);
                    } else {
                        mainCallback.onError(new IllegalStateException(text.StringDecoder.decode("", "") + call.request()));
                    }
                } catch (Throwable e) {
                    mainCallback.onError(e);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                mainCallback.onError(e);
            }
        });
    }

    public static void loadBytes(String url, LoadCallback<byte[]> loadCallback) {
        MainThreadCallback<byte[]> mainCallback = new MainThreadCallback<>(loadCallback);
        requestWithRetry(url, 2, new Call.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Bytes are passed on undecoded; only a null body counts as an error, so an
                    // empty array is a success.
                    byte[] bytes = response.getBody();
                    if (bytes != null) {
                        mainCallback.onSuccess(bytes);
                    } else {
                        mainCallback.onError(new IllegalStateException(text.StringDecoder.decode("", "") + call.request()));
                    }
                } catch (Throwable e) {
                    mainCallback.onError(e);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                mainCallback.onError(e);
            }
        });
    }

    private static void requestWithRetry(String url, int retries, Call.Callback callback) {
        // Builds a request to url, tagged with cacheTag and using an HTTP method taken from a
        // decoded string, and queues it asynchronously.
        Request request = new Request.Builder().url(url)
                .tag(cacheTag)
                .method(text.StringDecoder.decode("", ""))
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Call.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Responses are forwarded as they are, whatever their status code; only onFailure
                // leads to a retry.
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                try {
                    if (retries > 0) {
                        // The 500 ms pause blocks the thread that delivered the failure. fetch
                        // then re-enters this method with one fewer retry, so retries = 2 means
                        // three attempts spaced about half a second apart.
                        Thread.sleep(500);
                        fetch(url, retries - 1, callback);
                    } else {
                        callback.onFailure(call, e);
                    }
                } catch (Throwable e0) {
                    // An interrupted sleep, or an exception thrown by the nested fetch, ends the
                    // retries and reaches the caller wrapped in a RuntimeException.
                    callback.onFailure(call, new RuntimeException(e0));
                }
            }
        });
    }

    /**
     * Shared by every load; holds a disk-cache interceptor and a network-availability interceptor.
     */
    private static final GtHttpClient httpClient = new GtHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request request = chain.request();
                    // Only requests whose tag equals this decoded constant use the disk cache; all
                    // others go straight down the chain.
                    if (text.StringDecoder.decode("", "").equals(request.tag())) {
                        try {
                            // The file is named by a hex digest of the full URL string, so URLs
                            // that differ only in their query get separate files.
                            String key = CryptTools.digestToHexString(text.StringDecoder.decode("", ""), request.url().toString().getBytes());
                            File cacheFile = new File(GtcProvider.context().getCacheDir(), key);
                            if (cacheFile.exists()) {
                                byte[] bytes = IOUtils.readFile(cacheFile);
                                // A non-empty cache file is returned as a synthetic 200 response
                                // without calling chain.proceed; an empty or unreadable file falls
                                // through to a real request.
                                if (bytes != null && bytes.length > 0) {
                                    return new Response.Builder()
                                            .request(request)
                                            .code(200)
                                            .body(ResponseBody.create(MediaType.parse(text.StringDecoder.decode("", "")), bytes))
                                            .message(text.StringDecoder.decode("", ""))
                                            .build();
                                }
                            }
                        } catch (Throwable e) {
                        }
                        // Any error while reading the cache also ends up here, making the real
                        // request.
                        Response response = chain.proceed(request);
                        ResponseBody body = response.body();
                        // The body is read fully into memory, which is why the response is rebuilt
                        // at the end with a new body holding the same bytes.
                        byte[] bytes = body.bytes();
                        try {
                            String key = CryptTools.digestToHexString(text.StringDecoder.decode("", ""), request.url().toString().getBytes());
                            File cacheFile = new File(GtcProvider.context().getCacheDir(), key);
                            // Saving is best effort: a write failure is swallowed and the
                            // downloaded response is still returned.
                            IOUtils.saveToFile(bytes, cacheFile);
                        } catch (Throwable e) {
                        }
                        return response.newBuilder().body(ResponseBody.create(body.contentType(), bytes)).build();
                    } else {
                        return chain.proceed(request);
                    }
                }
            })
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // When no network is available, the request fails with an
                    // IllegalStateException instead of proceeding.
                    if (NetworkUtil.isNetWorkAvailable(GtcProvider.context())) {
                        Request request = chain.request();
                        return chain.proceed(request);
                    } else {
                        throw new IllegalStateException(text.StringDecoder.decode("", ""));
                    }
                }
            })
            .build();

    private static Bitmap decodeSampledResource(Resources res, int resId,
                                                int reqWidth, int reqHeight,
                                                boolean maxSample) throws IOException {
        // The first pass, with inJustDecodeBounds, fills only outWidth and outHeight;
        // calculateInSampleSize uses them to pick the downsampling factor for the second, real
        // decode.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // With both targets at 0 the sample size keeps its default and the image decodes at full
        // size.
        if (reqWidth > 0 || reqHeight > 0) {
            calculateInSampleSize(reqWidth, reqHeight, options, maxSample);
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
        if (bitmap != null) {
            return bitmap;
        } else {
            throw new IOException(text.StringDecoder.decode("", ""));
        }
    }

    public static Bitmap decodeSampledBytes(byte[] bytes, int reqWidth, int reqHeight,
                                            boolean maxSample) throws IOException {
        // Uses the same two-pass decode as decodeSampledResource, over a byte array; it throws
        // IOException rather than returning null, and a null array throws NullPointerException.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (reqWidth > 0 || reqHeight > 0) {
            calculateInSampleSize(reqWidth, reqHeight, options, maxSample);
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap != null) {
            return bitmap;
        } else {
            throw new IOException(text.StringDecoder.decode("", ""));
        }
    }

    private static Movie decodeMovieResource(Resources resources, int resId) {
        return Movie.decodeStream(resources.openRawResource(resId));
    }

    /**
     * bytes must be non-null; returns whatever Movie.decodeByteArray yields, null included.
     */
    public static Movie decodeMovie(byte[] bytes) {
        return Movie.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * @param reqWidth  要求宽度
     * @param reqHeight 要求高度
     * @param options   BitmapFactory.Options
     * @param max       若reqWidth和reqHeight都不为0，为true时取较大的缩放比例，否则取较小的
     */
    private static void calculateInSampleSize(int reqWidth, int reqHeight,
                                              BitmapFactory.Options options, boolean max) {
        // Floors the ratio of original to requested size along each constrained axis. For example,
        // 1200x600 with reqWidth 300 and reqHeight 300 gives a width ratio of 4 and a height ratio
        // of 2, so max picks 4 and min picks 2.
        final int originalHeight = options.outHeight;
        final int originalWidth = options.outWidth;
        int inSampleSize = 1;

        // An image that already fits both targets keeps factor 1. A floored ratio can be 0 when
        // one side is below its target, and BitmapFactory treats values below 1 as 1. The decoder
        // also rounds factors down to a power of two, so 3 acts as 2.
        if (originalHeight > reqHeight || originalWidth > reqWidth) {
            if (reqHeight == 0) {
                inSampleSize = (int) Math.floor((float) originalWidth / (float) reqWidth);
            } else if (reqWidth == 0) {
                inSampleSize = (int) Math.floor((float) originalHeight / (float) reqHeight);
            } else {
                final int heightRatio = (int) Math.floor((float) originalHeight / (float) reqHeight);
                final int widthRatio = (int) Math.floor((float) originalWidth / (float) reqWidth);
                inSampleSize = max ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
            }
        }
        options.inSampleSize = inSampleSize;
    }

    /**
     * @param bitmap           bitmap
     * @param radius           圆角半径
     * @param roundTopLeft     左上角是否为圆角
     * @param roundTopRight    右上角是否为圆角
     * @param roundBottomRight 右下角是否为圆角
     * @param roundBottomLeft  左下角是否为圆角
     * @return bitmap
     */
    public static Bitmap roundCorners(Bitmap bitmap, int radius, boolean roundTopLeft, boolean roundTopRight,
                                      boolean roundBottomRight, boolean roundBottomLeft) {
        // Draws a mask into a new ARGB_8888 bitmap of the same size, then paints the source
        // through it.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, width, height);

        // This opaque rounded shape is the mask that clips the bitmap drawn later.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);

        // Each corner that should stay square is filled back in with a radius-by-radius square
        // over its rounded area.
        if (!roundTopLeft) {
            canvas.drawRect(new RectF(0, 0, radius, radius), paint);
        }
        if (!roundTopRight) {
            canvas.drawRect(new RectF(width - radius, 0, width, radius), paint);
        }
        if (!roundBottomRight) {
            canvas.drawRect(new RectF(width - radius, height - radius, width, height), paint);
        }
        if (!roundBottomLeft) {
            canvas.drawRect(new RectF(0, height - radius, radius, height), paint);
        }

        Paint bitmapPaint = new Paint();
        // SRC_ATOP keeps the bitmap only where the mask already has pixels, so rounded corners end
        // up transparent.
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // The input bitmap is recycled; callers must use only the returned bitmap afterwards.
        bitmap.recycle();

        return output;
    }

    /**
     * Result contract for the load methods: each load ends in onSuccess or onError.
     */
    public interface LoadCallback<T> {

        void onSuccess(T t);

        void onError(Throwable throwable);

    }

    /**
     * Decorator that reposts each result to the main looper through a static Handler; if the
     * wrapped callback is null, both methods do nothing.
     */
    public static final class MainThreadCallback<T> implements LoadCallback<T> {

        private final LoadCallback<T> callback;

        public MainThreadCallback(LoadCallback<T> callback) {
            this.callback = callback;
        }

        /**
         * Bound to the main looper when the class loads, so posting to it works from any thread.
         */
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());

        /**
         * Returns the wrapped callback; the posted runnables use it to reach the caller's
         * callback.
         */
        public static <T> LoadCallback<T> callbackOf(MainThreadCallback<T> callback) {
            return callback.callback;
        }

        @Override
        public void onSuccess(final T t) {
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callbackOf(MainThreadCallback.this).onSuccess(t);
                    }
                });
            }
        }

        @Override
        public void onError(final Throwable throwable) {
            if (callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callbackOf(MainThreadCallback.this).onError(throwable);
                    }
                });
            }
        }
    }

    /**
     * Corner settings for roundCorners; by default all four corners are rounded with a radius of
     * 20 bitmap pixels.
     */
    public static final class RoundCornerOptions {
        public int cornerRadius = 20;
        public boolean roundTopLeft = true;
        public boolean roundTopRight = true;
        public boolean roundBottomRight = true;
        public boolean roundBottomLeft = true;
    }

}

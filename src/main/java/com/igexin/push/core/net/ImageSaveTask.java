/*
 * Downloads an image, stores it as a PNG in the cache directory, and writes the saved path into
 * the action's data or sound field. The file name is the hash of url2 plus a fixed suffix, so the
 * same url2 always maps to the same file, and a later download overwrites it. handleResponse
 * decodes the bytes to a Bitmap, re-encodes it at quality 100 and reports the result to the
 * DimConfig callback. onError reports failure to the same callback.
 */
package com.igexin.push.core.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.igexin.assist.util.HashUtils;
import com.igexin.log.LogUtil;
import com.igexin.push.core.bean.ActionSettings;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.http.BaseHttpTask;
import com.igexin.push.util.FileStorage;

import java.io.File;
import java.io.FileOutputStream;

import decoder.StringDecoder;

/***
 * 图片存储，
 * <p>
 *     文件存储名字为 Hash(资源链接) + 文件后缀
 * </p>
 */
public final class ImageSaveTask extends BaseHttpTask {

    private DimConfig callback;

    private BaseActionBean action;

    private String name;

    private String url2;

    /**
     * Chooses which ActionSettings field gets the path. TARGET_DATA (2) sets data and TARGET_SOUND
     * (8) sets sound. Any other value still stores the file but sets neither field.
     */
    private int target;

    private static final String tag = StringDecoder.decode("", "");

    public static final int TARGET_DATA = 2;

    public static final int TARGET_SOUND = 8;

    public static final int TASK_TYPE = 65557;

    public ImageSaveTask(String url, String url2, String saveFileName, BaseActionBean actionBean, int target,
                         DimConfig callback) {
        super(url);
        this.action = actionBean;
        this.name = saveFileName;
        this.target = target;
        this.callback = callback;
        this.url2 = url2;
        verifySignature = false;
    }

    @Override
    public final void onError(Exception e) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public final void handleResponse(byte[] body) {
        success = false;
        try {
            File task = new File(FileStorage.cacheDirPath);
            if (!task.exists()) {
                task.mkdirs();
            }

            Bitmap resultBitmap;
            String message = FileStorage.cacheDirPath + HashUtils.hash(url2) + StringDecoder.decode("", "");
            // The output file is opened before decoding, so bytes that are not an image still
            // leave an empty file at this path.
            FileOutputStream ops = new FileOutputStream(message);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            resultBitmap = BitmapFactory.decodeByteArray(body, 0, body.length);

            // A null Bitmap means the bytes could not be decoded. In that case the stream is
            // closed and failure is reported to the callback.
            if (resultBitmap != null) {
                resultBitmap.compress(format, 100, ops);
                ops.close();
                resultBitmap.recycle();
                // action must be an ActionSettings when target is 2 or 8. Otherwise the cast
                // throws, the Throwable catch only logs it, and no callback is called.
                if (target == TARGET_DATA) {
                    ((ActionSettings) action).data = message;
                } else if (target == TARGET_SOUND) {
                    ((ActionSettings) action).sound = message;
                }
                success = true;
            } else {
                ops.close();
                success = false;
            }
            if (callback != null) {
                if (success) {
                    callback.onSuccess(action);
                } else {
                    new Exception(StringDecoder.decode("", ""));
                    callback.onFailure();
                }
            }
        } catch (Throwable t) {
            // Errors here, such as an I/O failure, are logged and are not passed to the callback.
            LogUtil.logThrowable(t);
        }
    }


    @Override
    public final int getType() {
        return 65557;
    }

    private void setResultPath(String resultPath) {
        switch (target) {
            case TARGET_DATA:
                ((ActionSettings) action).data = resultPath;
                break;
            case TARGET_SOUND:
                ((ActionSettings) action).sound = resultPath;
                break;
            default:
                break;
        }
    }

    private static void createCacheDir() {
        File cache = new File(FileStorage.cacheDirPath);
        if (!cache.exists()) {
            cache.mkdirs();
        }
    }


}

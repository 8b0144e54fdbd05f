/*
 * Deletes files by path and picks the route by Android version. On API 30 (R) and above,
 * getMediaUri resolves each path to a MediaStore Uri, and the Uris go to a system delete
 * confirmation launched through deleteLauncher, whose result reaches the callback field. Below
 * that, the files are removed with File.delete and the callback runs at once. The launcher is
 * registered in the constructor, and each delete call that proceeds overwrites callback, so only
 * the latest caller hears of a confirmed deletion.
 */
package com.dorlarex.libui.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import text.StringDecoder;

public class DeleteUtilsR {

    public FragmentActivity activity;
    public ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    public DeleteCallback callback;

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this object has
     * to be built while the activity is being created.
     */
    public DeleteUtilsR(FragmentActivity activity) {
        this.activity = activity;
        registerDeleteLauncher();
    }


    // 查询文件在媒体库中的 Uri，查不到且文件存在时插入一条记录
    @SuppressLint("Range")
    public final Uri getMediaUri(Context context, String filePath, String type) {
        Uri uri = null, queryUri = null;
        File file = new File(filePath);
        String path = file.getAbsolutePath();
        String selection = StringDecoder.decode("", "");
        String[] str = new String[1];
        String[] proStr = {StringDecoder.decode("", "")};

        // type must match one of three decoded values, which pick the audio, image or video
        // collection and a matching base Uri; for any other value queryUri and uri stay null.
        if (type.equals(StringDecoder.decode("", ""))) {
            queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            uri = Uri.parse(StringDecoder.decode("", ""));
        } else if (type.equals(StringDecoder.decode("", ""))) {
            queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uri = Uri.parse(StringDecoder.decode("", ""));
        } else if (type.equals(StringDecoder.decode("", ""))) {
            queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            uri = Uri.parse(StringDecoder.decode("", ""));
        }

        str[0] = path;

        // Passes the absolute path as the single selection argument and asks for one projected
        // column.
        Cursor cursor = context.getContentResolver().query(queryUri,
                proStr,
                selection,
                str, null);

        // The first matching row's integer id is appended to the base Uri. With no match but an
        // existing file, a row holding the path is inserted and its Uri is returned, which
        // ContentResolver.insert may give as null. Otherwise the result is null.
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(StringDecoder.decode("", ""));
            String id = "" + cursor.getInt(index);
            Uri mediaUri = Uri.withAppendedPath(uri, id);
            cursor.close();
            return mediaUri;
        } else if (file.exists()) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), path);
            ContentResolver resolver = context.getContentResolver();
            Uri insertUri = resolver.insert(queryUri, values);
            return insertUri;
        }
        return null;
    }

    /**
     * 直接删除文件
     */
    public final boolean deleteFilesDirect(ArrayList<String> filePathList) {
        // Returns true once any entry is reached without an exception, whatever File.delete
        // returned, so a missing file still counts; an empty list returns false.
        boolean deleted = false;
        for (int i = 0; i < filePathList.size(); i++) {
            try {
                File file = new File(filePathList.get(i));
                if (file.exists()){
                    file.delete();
                }
                deleted = true;

            } catch (Exception e) {
                e.getMessage();
            }
        }
        return deleted;
    }

    // Android 11 及以上需要用户确认删除请求
    public final void requestDeleteUris(ArrayList<Uri> list){
        ContentResolver resolver = activity.getApplicationContext().getContentResolver();
        PendingIntent intent = null;
        // createDeleteRequest exists only from API 30; on older versions intent stays null and no
        // request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            intent = MediaStore.createDeleteRequest(resolver,list);
        }
        if (intent != null) {
            System.out.println(StringDecoder.decode("", ""));
            IntentSenderRequest request = new IntentSenderRequest.Builder(intent.getIntentSender()).build();
            // The user's answer arrives in the callback set up by registerDeleteLauncher.
            deleteLauncher.launch(request);
        }
    }

    // 删除文件
    public void deleteFile(String filePath, DeleteCallback callback) {
        this.callback = callback;
        // getMediaUri runs before the version check, so it may insert a MediaStore row even on
        // versions that then delete the file directly.
        ArrayList<Uri> mediaUri = new ArrayList<>(Arrays.asList(getMediaUri(activity, filePath, StringDecoder.decode("", ""))));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestDeleteUris(mediaUri);
        } else {
            // Below API 30, callback.onSuccess runs synchronously when deleteFilesDirect reports
            // true.
            if (deleteFilesDirect(new ArrayList<>(Arrays.asList(filePath)))) {
                callback.onSuccess();
            }
        }
    }

    /**
     * 批量删除 ， 指定需要删除的文件的路径即可
     */
    public void deleteFiles(ArrayList<String> filePathList, DeleteCallback callback) {
        this.callback = callback;
        ArrayList<Uri> mediaUri = new ArrayList<>();
        // The Uris keep the order of filePathList; a path that resolves to nothing adds null to
        // the list.
        for (int i = 0; i < filePathList.size(); i++) {
            Uri uri = getMediaUri(activity, filePathList.get(i), StringDecoder.decode("", ""));
            mediaUri.add(uri);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestDeleteUris(mediaUri);
        } else {
            if (deleteFilesDirect(filePathList)) {
                callback.onSuccess();
            }
        }
    }

    /**
     * 删除文件
     */
    public void removeFile(String filePath, DeleteCallback callback) {
        this.callback = callback;
        // Same flow as deleteFile, with its own decoded type for getMediaUri.
        ArrayList<Uri> mediaUri = new ArrayList<>(Arrays.asList(getMediaUri(activity, filePath, StringDecoder.decode("", ""))));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestDeleteUris(mediaUri);
        } else {
            if (deleteFilesDirect(new ArrayList<>(Arrays.asList(filePath)))) {
                callback.onSuccess();
            }
        }
    }

    /**
     * 批量删除文件
     */
    public void removeFiles(ArrayList<String> filePathList, DeleteCallback callback) {
        // An empty list returns before callback is stored, so an earlier caller's callback stays
        // in place.
        if (filePathList.size() == 0) {
            return;
        }
        this.callback = callback;
        ArrayList<Uri> mediaUri = new ArrayList<>();
        for (int i = 0; i < filePathList.size(); i++) {
            Uri uri = getMediaUri(activity, filePathList.get(i), StringDecoder.decode("", ""));
            mediaUri.add(uri);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestDeleteUris(mediaUri);
        } else {
            if (deleteFilesDirect(filePathList)) {
                callback.onSuccess();
            }
        }
    }

    /**
     * 删除单文件
     */
    public void eraseFile(String filePath, DeleteCallback callback) {
        this.callback = callback;
        // Same flow as deleteFile, with its own decoded type for getMediaUri.
        ArrayList<Uri> mediaUri = new ArrayList<>(Arrays.asList(getMediaUri(activity, filePath, StringDecoder.decode("", ""))));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestDeleteUris(mediaUri);
        } else {
            if (deleteFilesDirect(new ArrayList<>(Arrays.asList(filePath)))) {
                callback.onSuccess();
            }
        }
    }

    /**
     * 批量删除文件
     */
    public void eraseFiles(ArrayList<String> filePathList, DeleteCallback callback) {
        // Same early return and flow as removeFiles.
        if (filePathList.size() == 0) {
            return;
        }
        this.callback = callback;
        ArrayList<Uri> mediaUri = new ArrayList<>();
        for (int i = 0; i < filePathList.size(); i++) {
            Uri uri = getMediaUri(activity, filePathList.get(i), StringDecoder.decode("", ""));
            mediaUri.add(uri);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestDeleteUris(mediaUri);
        } else {
            if (deleteFilesDirect(filePathList)) {
                callback.onSuccess();
            }
        }
    }

    /**
     * Only success is reported; a refused or cancelled request produces no call.
     */
    public interface DeleteCallback {
        void onSuccess();
    }

    public final void registerDeleteLauncher() {
        deleteLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                ActivityResult result = (ActivityResult) o;
                // Only RESULT_OK counts as success; callback must already have been set by a
                // delete method, because the launcher reads whatever the field holds when the
                // result arrives.
                if (result.getResultCode() == Activity.RESULT_OK) {  //删除成功后回调
                    callback.onSuccess();
                }
            }
        });
    }
}

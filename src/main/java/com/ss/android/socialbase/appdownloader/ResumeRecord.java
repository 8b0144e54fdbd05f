/*
 * Serialises a download resume record (status, package name, file path, URL, title) to and from
 * JSON text. fillJson writes the five fields under decoded keys and stores status as a string.
 * fromJsonString reads the fields back and parses the status to an int, so a record round-trips
 * through toJsonString.
 */
package com.ss.android.socialbase.appdownloader;

import android.text.TextUtils;

import text.StringDecoder;

import org.json.JSONObject;

public class ResumeRecord {
    /**
     * -1 marks an unknown status; fromJsonString also sets it when the stored status is empty.
     */
    public int status = -1;
    public String packageName;
    public String filePath;
    public String url;
    public String title;

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        fillJson(jsonObject);
        return jsonObject;
    }

    public String toJsonString() {
        return toJsonObject().toString();
    }

    /**
     * A null object is ignored; any exception from put is swallowed, so the object may hold only
     * the fields written before the failure.
     */
    public void fillJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(StringDecoder.decode("", ""), title);
            jsonObject.put(StringDecoder.decode("", ""), String.valueOf(status));
            jsonObject.put(StringDecoder.decode("", ""), url);
            jsonObject.put(StringDecoder.decode("", ""), filePath);
            jsonObject.put(StringDecoder.decode("", ""), packageName);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Empty or null input gives null, and absent string fields come back as null. Malformed JSON
     * or a non-numeric status is logged, and a record is still returned with whatever fields were
     * set before the failure; for example, status "abc" leaves status at its default of -1.
     */
    public static ResumeRecord fromJsonString(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        ResumeRecord resumeRecord = new ResumeRecord();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            resumeRecord.packageName = jsonObject.optString(StringDecoder.decode("", ""), null);
            resumeRecord.filePath = jsonObject.optString(StringDecoder.decode("", ""), null);
            resumeRecord.url = jsonObject.optString(StringDecoder.decode("", ""), null);
            resumeRecord.title = jsonObject.optString(StringDecoder.decode("", ""), null);
            String status = jsonObject.optString(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(status)) {
                resumeRecord.status = -1;
            } else {
                resumeRecord.status = Integer.parseInt(status);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return resumeRecord;
    }
}

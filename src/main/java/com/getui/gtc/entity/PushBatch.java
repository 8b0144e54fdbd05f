/*
 * Builds a batch of push entries keyed by action type from a string map, marks some entries as
 * read, and turns the batch back into JSON. fromMap parses a JSON group held in one map value and
 * fills the SparseArray with one PushBatchEntry per array element. It then applies a separated
 * list of read action types taken from another map value. Entries can also travel through a
 * Parcel, so the field order in the Parcel constructor and writeToParcel must stay identical.
 */
package com.getui.gtc.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.getui.gtc.i.log.GtcLog;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import codec.StringDecoder;

public final class PushBatch {
    /**
     * Keyed by actionType, so a later entry with the same actionType replaces an earlier one.
     */
    public final SparseArray<PushBatchEntry> items = new SparseArray<>();
    /**
     * Stays false unless fromMap finds a non-empty value that differs from the decoded comparison
     * string.
     */
    public boolean enabled=false;
    private String groupId;

    /**
     * Returns null when the group value is missing or empty, or when any step of parsing throws.
     * pushBatch is assigned only after the loop finishes, so a failure part way through discards
     * the partly built batch.
     */
    public static PushBatch fromMap(Map<String, String> entries) {
        PushBatch pushBatch = null;
        String groupValue = entries.get(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(groupValue)) {
            try {
                JSONObject groupJsonObj = new JSONObject(groupValue);
                PushBatch parsed = new PushBatch();
                parsed.groupId = groupJsonObj.getString(StringDecoder.decode("", ""));
                String enabled=entries.get(StringDecoder.decode("", ""));
                // Boolean.parseBoolean yields true only for "true" in any letter case, so any
                // other text sets enabled to false.
                if(!TextUtils.isEmpty(enabled)&&!StringDecoder.decode("", "").equals(enabled)){
                    parsed.enabled=Boolean.parseBoolean(enabled);
                }

                JSONArray batchArray = groupJsonObj.getJSONArray(StringDecoder.decode("", ""));
                if (batchArray.length() > 0) {
                    int length = batchArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = batchArray.getJSONObject(i);
                        PushBatchEntry entry = new PushBatchEntry();
                        // getInt and getString throw when a key is absent, which aborts the whole
                        // batch. The silent flag and the expiry below are optional because they
                        // are checked with has() first.
                        entry.actionType = item.getInt(StringDecoder.decode("", ""));
                        entry.title = item.getString(StringDecoder.decode("", ""));
                        entry.content = item.getString(StringDecoder.decode("", ""));
                        entry.url = item.getString(StringDecoder.decode("", ""));
                        entry.extra = item.getString(StringDecoder.decode("", ""));
                        entry.imageUrl = item.getString(StringDecoder.decode("", ""));
                        entry.targetUrl = item.getString(StringDecoder.decode("", ""));
                        if (item.has(StringDecoder.decode("", ""))) {
                            entry.silent = item.getBoolean(StringDecoder.decode("", ""));
                        }
                        if(item.has(StringDecoder.decode("", ""))){
                            String sExp=item.getString(StringDecoder.decode("", ""));
                            long exp=0;
                            try{
                                // Converts seconds to milliseconds, for example "1700" becomes
                                // 1700000. If the text is not a number, exp stays 0 and the error
                                // is logged.
                                exp=Long.parseLong(sExp)*1000;//后台返回是s
                            }catch(Exception e){

                                GtcLog.error(e);
                            }
                            entry.expireTime=exp;
                        }
                        parsed.items.put(entry.actionType, entry);
                    }
                }
                pushBatch = parsed;
            } catch (Throwable t) {
                GtcLog.error(t);

            }
        }
        //查找已读
        String readValue=entries.get(StringDecoder.decode("", ""));
        // Read marks apply only to a batch that parsed successfully.
        if(pushBatch!=null&&!TextUtils.isEmpty(readValue)){
            String[] reads= readValue.split(StringDecoder.decode("", ""));

            for(String r:reads){
                try{
                    // A token that is not a number throws NumberFormatException and is skipped
                    // silently. An action type not in the batch yields null and is ignored.
                    PushBatchEntry entry =pushBatch.getItem(Integer.parseInt(r));
                    if(entry!=null){
                        entry.read=true;
                    }
                }catch(Exception e){
                }
            }
        }


        return pushBatch;
    }

    public PushBatchEntry getItem(int actionType) {
        return items.get(actionType);
    }

    /**
     * index is a position from 0 to size-1 in ascending key order. The method maps the position to
     * its key and then looks the key up.
     */
    public PushBatchEntry getItemAt(int index) {
        int key = items.keyAt(index);
        return items.get(key);
    }

    /**
     * Removes by position, not by actionType.
     */
    public void removeItem(int index) {
        items.removeAt(index);
    }

    /**
     * If an exception occurs, the JSON built up to that point is still returned.
     */
    public String toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode("", ""), groupId);
            JSONArray batchArray = new JSONArray();
            data.put(StringDecoder.decode("", ""), batchArray);
            int len = items.size();
            for (int i = 0; i < len; i++) {
                // SparseArray keeps its keys sorted, so entries come out in ascending actionType
                // order. Each entry is serialized to a string and then parsed back into an object
                // so it nests as JSON.
                PushBatchEntry entry = items.get(items.keyAt(i));
                JSONObject entryJsonObj = new JSONObject(entry.toJson());
                batchArray.put(i, entryJsonObj);
            }
        } catch (Exception t) {
            GtcLog.warn(t);
        }
        return data.toString();
    }

    public static final class PushBatchEntry implements Parcelable {
        public int actionType;
        public String title;
        public String content;
        public String url;
        public String imageUrl;
        public String extra;
        public String targetUrl;
        public boolean silent;
        public long expireTime;
        public boolean read;
        /**
         * Must read the fields in exactly the order writeToParcel writes them, or every later
         * field is misread.
         */
        public PushBatchEntry(Parcel in) {
            actionType = in.readInt();
            title = in.readString();
            content = in.readString();
            url = in.readString();
            imageUrl = in.readString();
            targetUrl = in.readString();
            expireTime=in.readLong();
            extra = in.readString();
            // Booleans travel as single bytes, and any non-zero value means true.
            silent=in.readByte()!=0;
            read=in.readByte()!=0;
        }
        public PushBatchEntry() {
        }

        public static final Creator<PushBatchEntry> CREATOR = new Creator<PushBatchEntry>() {
            @Override
            public PushBatchEntry createFromParcel(Parcel in) {
                return new PushBatchEntry(in);
            }

            @Override
            public PushBatchEntry[] newArray(int size) {
                return new PushBatchEntry[size];
            }
        };
        public String toJson() {
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode("", ""), actionType);
                data.put(StringDecoder.decode("", ""), title);
                data.put(StringDecoder.decode("", ""), content);
                data.put(StringDecoder.decode("", ""), url);
                data.put(StringDecoder.decode("", ""), extra);
                data.put(StringDecoder.decode("", ""), silent);
                // The stored millisecond value is written as a decimal string rather than as a
                // number.
                data.put(StringDecoder.decode("", ""), String.valueOf(expireTime));
                data.put(StringDecoder.decode("", ""),targetUrl);
                data.put(StringDecoder.decode("", ""),imageUrl);
            } catch (Exception t) {
                GtcLog.warn(t);
            }
            return data.toString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because no entry holds file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with the Parcel constructor. Adding a field means adding it
            // at the same position in both places.
            dest.writeInt(actionType);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(url);
            dest.writeString(imageUrl);
            dest.writeString(targetUrl);
            dest.writeLong(expireTime);
            dest.writeString(extra);
            dest.writeByte((byte) (silent?1:0));
            dest.writeByte((byte) (read?1:0));
        }
    }
}

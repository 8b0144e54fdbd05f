/*
 * Holds one immutable media file record and passes it between components as a Parcelable.
 * writeToParcel flattens the six fields, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.dorlarex.touping.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A local media file to cast: its content URI, the path or URI that is cast and shown (null for
 * audio), name, size in bytes, duration in ms (0 for an image) and type.
 */
public class MediaFile implements Parcelable {
    private final String uri;
    private final String path;
    private final String name;
    private final long size;
    private final long duration;
    private final String type;

    public MediaFile(String uri, String path, String name, long size, long duration, String type) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    /**
     * Reads uri, path, name, size, duration and type in exactly the order writeToParcel writes
     * them; reordering either side shifts values into the wrong fields.
     */
    protected MediaFile(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong(), in.readString());
    }

    /**
     * The Parcelable contract requires this public static field to rebuild instances; newArray
     * returns an array of nulls.
     */
    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(type);
    }

    @Override
    public String toString() {
        // A null name, type or path prints as null, so name a, type t and path null give a (t,
        // null).
        return name + " (" + type + ", " + path + ")";
    }
}

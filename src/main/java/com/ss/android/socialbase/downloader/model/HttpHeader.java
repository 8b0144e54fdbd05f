/*
 * Holds one HTTP header as a fixed name and value that can travel in a Parcel. compareTo orders by
 * name only, while equals and hashCode use both name and value, so two headers with the same name
 * but different values compare as 0 yet are not equal.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import format.TextBuilder;
import format.ToStringFormatter;

import text.StringDecoder;

public class HttpHeader implements Parcelable, Comparable {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }


    /**
     * Results are reduced to -1, 0 or 1. Equal names, including both null, give 0; a null name on
     * this side sorts first; any argument that is not an HttpHeader gives 1.
     */
    @Override
    public int compareTo(Object another) {
        if (another instanceof HttpHeader) {
            if (TextUtils.equals(name, ((HttpHeader) another).getName())) {
                return 0;
            }
            if (name == null) {
                return -1;
            }
            int ret = name.compareTo(((HttpHeader) another).getName());
            if (ret > 0) {
                ret = 1;
            } else if (ret < 0) {
                ret = -1;
            }
            return ret;
        }
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HttpHeader that = (HttpHeader) o;
        // TextUtils.equals treats two null strings as equal, so headers with null fields can still
        // match.
        if (!TextUtils.equals(this.name, that.name)) {
            return false;
        }
        return TextUtils.equals(this.value, that.value);
    }

    /**
     * Combines name and value with the multiplier 31, using 0 for a null field, so headers that
     * are equal hash alike.
     */
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Text is assembled from a decoded prefix, the quoted name and the quoted value with a
        // closing brace, through TextBuilder and ToStringFormatter.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        TextBuilder.append(sb, name, '\'', "", "");
        return ToStringFormatter.format(sb, value, '\'', '}');
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written before the value, the order the Parcel constructor reads them back.
        dest.writeString(name);
        dest.writeString(value);
    }

    public static final Parcelable.Creator<HttpHeader> CREATOR = new Parcelable.Creator<HttpHeader>() {
        @Override
        public HttpHeader createFromParcel(Parcel source) {
            return new HttpHeader(source);
        }

        @Override
        public HttpHeader[] newArray(int size) {
            return new HttpHeader[size];
        }
    };

    public HttpHeader(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Holds two strings decoded once at class load: each is run through StringDecoder, Base64-decoded
 * with default flags, then built into a String with the platform charset.
 */
package com.getui.gtc.identity;

import android.util.Base64;

import strings.StringDecoder;

public final class Base64Constants
{
    public static final String decodedFirst;
    public static final String decodedSecond;

    static {
        decodedFirst = new String(Base64.decode(StringDecoder.decode(
            "", ""), 0));
        decodedSecond = new String(Base64.decode(StringDecoder.decode(
            "", ""), 0));
    }
}

/*
 * Turns a byte array into text by mapping each byte to two entries of a sixteen-entry digit table,
 * high four bits first.
 */
package com.qq.e.comm.managers.plugin;

import decoder.StringDecoder;

class HexEncoder {
    /**
     * Indexed by values from 0 to 15, so toHex needs exactly sixteen entries here.
     */
    public static final String[] HEX_DIGITS = {StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    public static String toHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        int length = data.length;
        for (int i = 0; i < length; i++) {
            int n = data[i];
            // Java bytes are signed, so -1 becomes 255 here, giving d1 = 15 and d2 = 15; a
            // negative n would index before the table.
            if (n < 0) {
                n += 256;
            }
            int d1 = n / 16;
            int d2 = n % 16;
            sb.append(HEX_DIGITS[d1] + HEX_DIGITS[d2]);
        }
        return sb.toString();
    }
}

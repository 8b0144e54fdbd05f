/*
 * Digests a string and writes each byte of the result as two entries from a 16-entry symbol table.
 */
package app.util2;

import java.security.MessageDigest;

public class HashUtils {

    // 16 entries, one per 4-bit value of a byte
    public static final String[] symbols = {text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""),
            text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""),
            text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")};

    /**
     * Negative bytes are moved up by 256 so both halves fall in 0–15. Byte -1 becomes 255 and
     * gives symbols[15] twice, and byte 26 gives symbols[1] then symbols[10]. An empty array gives
     * an empty string.
     */
    public static String encode(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte b1 : b) {
            int n = b1;
            if (n < 0) {
                n += 256;
            }
            int d1 = n / 16;
            int d2 = n % 16;
            sb.append(symbols[d1]).append(symbols[d2]);
        }
        return sb.toString();
    }

    /**
     * 字符串摘要
     *
     * @param info 原文
     * @return 摘要字符串，出错时为空串
     */
    public static String digest(String info) {
        String resultString = "";
        try {
            // The algorithm name is resolved at run time, and any exception, including a null
            // info, leaves the empty result.
            MessageDigest md = MessageDigest.getInstance(text.StringDecoder.decode("", ""));
            // getBytes uses the platform default charset.
            resultString = encode(md.digest( info.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultString;
    }

}

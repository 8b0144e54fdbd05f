/*
 * Signs a parameter map. Entries are joined in TreeMap key order, the secret is appended, and the
 * text is digested with HashUtils and upper-cased. The sort order makes the same parameters always
 * give the same text.
 */
package app.util2;

import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 签名工具
 */
public class SignatureHelper {

    public final static String SIGN_FIELD = text.StringDecoder.decode("", "");

    /**
     * 创建签名
     *
     * @param map 参数map
     * @param signSecret 密钥
     */
    public static String buildSignature(TreeMap<String, Object> map, String signSecret) {
        StringBuilder stringBuilder = new StringBuilder();
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for(Map.Entry<String, Object> entry : entries) {
            // The signature field itself is skipped, so a map that already carries one signs the
            // same.
            if (SIGN_FIELD.equals(entry.getKey())) {
                continue;
            }
            // Only null and the empty string are dropped. Empty collections and other values are
            // kept.
            if (entry.getValue() == null || "".equals(entry.getValue())) {
                continue;
            }
            String value;
            if (entry.getValue() instanceof String) {
                value = String.valueOf(entry.getValue());
            } else {
                // Non-string values become Gson JSON, so Integer 5 gives 5 and a list gives its
                // array text.
                value = new Gson().toJson(entry.getValue());
            }
            stringBuilder.append(text.StringDecoder.decode("", "")).append(entry.getKey()).append(text.StringDecoder.decode("", "")).append(value);
        }
        // substring(1) drops the first character of the built text. An empty builder makes it
        // throw StringIndexOutOfBoundsException.
        String signStr = HashUtils.digest(stringBuilder.substring(1) + text.StringDecoder.decode("", "") + signSecret);
        return signStr.toUpperCase();
    }
}

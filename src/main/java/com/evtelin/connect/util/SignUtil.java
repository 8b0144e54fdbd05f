/*
 * Signs and checks parameter maps with a shared secret. sign adds a seconds timestamp and a random
 * nonce when they are absent, and joins the other non-empty entries in the TreeMap's key order. It
 * then appends the secret, hashes the result with toMd5 and upper-cases it. verify requires the
 * timestamp, nonce and signature entries and rejects stale timestamps. It then calls sign on the
 * same map and compares the result with the supplied signature.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.exc.WarningException;

import text.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class SignUtil {

    private static final String TIMESTAMP_KEY = StringDecoder.decode( "", "" );
    private static final String RAND_KEY = StringDecoder.decode( "", "" );
    private static final String SIGN_KEY = StringDecoder.decode( "", "" );

    /**
     * 过期时间 单位秒  一分钟
     */
    private static final Long EXPIRE_TIME = 60L;

    /**
     * 签名
     *
     * @param params  参数
     * @param secretKey 秘钥
     * @return 签名
     */
    public static String sign(TreeMap<String, Object> params, String secretKey) {
        // This mutates the caller's map. A timestamp that is already present is kept, so verify
        // rebuilds exactly the string the signer built.
        if (!params.containsKey( TIMESTAMP_KEY )) {
            // 时间戳
            params.put( TIMESTAMP_KEY, String.valueOf( ConnectDateUtil.getCurrTimeToTimeMillis() / 1000 ) );
        }

        // The nonce is the current milliseconds followed by (int)((r*9+1)*1000) for r in [0,1),
        // which is always a number from 1000 to 9999. For example, r=0.5 gives 5500.
        if (!params.containsKey( RAND_KEY )) {
            // 随机数
            params.put( RAND_KEY, ConnectDateUtil.getCurrTimeToTimeMillis() + String.valueOf( (int) ((Math.random() * 9 + 1) * 1000) ) );
        }

        StringBuilder beforeSb = new StringBuilder();
        for (Map.Entry<String, Object> bean : params.entrySet()) {
            if (SIGN_KEY.equals( bean.getKey() )) {
                continue;
            }

            if (bean.getValue() == null || "".equals( bean.getValue() )) {
                continue;
            }

            // Non-string values are serialised with ConnectJsonUtil.toJson, so signer and verifier
            // must serialise them identically or the signatures differ.
            String value = bean.getValue() instanceof String ? String.valueOf( bean.getValue() ) : ConnectJsonUtil.toJson( bean.getValue() );
            beforeSb.append( StringDecoder.decode( "", "" ) ).append( bean.getKey() ).append( StringDecoder.decode( "", "" ) ).append( value );
        }
        // This drops the first character, which is the separator in front of the first pair. If
        // every entry was skipped, the builder is empty and substring throws.
        beforeSb = new StringBuilder( beforeSb.substring( 1 ) );

        String beforeStr = beforeSb + StringDecoder.decode( "", "" ) + secretKey;

        String afterStr = toMd5( beforeStr ).toUpperCase();

        // An existing signature is never overwritten, so verify can call sign without losing the
        // value it compares against.
        if (!params.containsKey( SIGN_KEY )) {
            params.put( SIGN_KEY, afterStr );
        }
        // 生成签名
        return afterStr;
    }

    public static String toMd5(String string) {
        try {
            MessageDigest md = MessageDigest.getInstance( StringDecoder.decode( "", "" ) );
            // getBytes() uses the platform default charset, so non-ASCII values can hash
            // differently on different platforms.
            md.update( string.getBytes() );
            byte[] digest = md.digest();
            StringBuilder result = new StringBuilder();
            for (byte b : digest) {
                StringBuilder tmpStr = new StringBuilder( Integer.toHexString( b & 0xff ) );
                // Each byte becomes two hex characters. For example, 0x0a gives "a", which is
                // padded on the left to length two.
                while (tmpStr.length() < 2) {
                    tmpStr.insert( 0, StringDecoder.decode( "", "" ) );
                }
                result.append( tmpStr );
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException( e );
        }
    }

    public static void verify(TreeMap<String, Object> params, String secretKey) {
        if (params.get( TIMESTAMP_KEY ) == null || "".equals( params.get( TIMESTAMP_KEY ) )) {
            throw new WarningException( StringDecoder.decode( "", "" ) );
        }
        if (params.get( RAND_KEY ) == null || "".equals( params.get( RAND_KEY ) )) {
            throw new WarningException( StringDecoder.decode( "", "" ) );
        }
        if (params.get( SIGN_KEY ) == null || "".equals( params.get( SIGN_KEY ) )) {
            throw new WarningException( StringDecoder.decode( "", "" ) );
        }

        long timestamp;
        try {
            timestamp = Long.parseLong( String.valueOf( params.get( TIMESTAMP_KEY ) ) );
        } catch (NumberFormatException ex) {
            throw new WarningException( StringDecoder.decode( "", "" ) );
        }

        // Only age is checked. With EXPIRE_TIME at 60, a timestamp of 1000 passes at second 1060
        // and fails from 1061.
        if ((ConnectDateUtil.getCurrTimeToTimeMillis() / 1000) > (timestamp + EXPIRE_TIME)) {
            throw new WarningException( StringDecoder.decode( "", "" ) );
        }

        // 生成密文
        String sign = sign( params, secretKey );

        Object provided = params.get( SIGN_KEY );
        // A signature that is not a String is rejected outright. MessageDigest.isEqual compares
        // the UTF-8 bytes in time that does not depend on where they first differ.
        if (!(provided instanceof String)
                || !MessageDigest.isEqual( sign.getBytes( StandardCharsets.UTF_8 ), ((String) provided).getBytes( StandardCharsets.UTF_8 ) )) {
            throw new WarningException( StringDecoder.decode( "", "" ) );
        }
    }

}

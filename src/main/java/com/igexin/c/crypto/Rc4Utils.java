/*
 * Offers RC4 over byte arrays with the key given as bytes or as a String. rc4CryptString and
 * rc4DecryptString both turn the key into bytes with the platform default charset and call
 * rc4Crypt. rc4Crypt works in both directions because it XORs with a keystream rebuilt from the
 * key on each call.
 */
package com.igexin.c.crypto;

import strings.StringDecoder;

/**
 * 实现 RC4 算法的工具类
 */
public final class Rc4Utils
{
    private static final String defaultKey = StringDecoder.decode("", "");

    private static String getKey()
    {
        return null;
    }

    private static void swap(int[] sa, int x, int y)
    {
        int t = sa[x];
        sa[x] = sa[y];
        sa[y] = t;
    }

    /**
     * Accepts keys of 1 to 256 bytes that hold no more than three bytes equal to 14.
     */
    private static boolean isValidKey(byte[] key)
    {
        int i = key.length;
        if (i > 0 && i <= 256)
        {
            int n = 0;
            for (int j = 0; j < key.length; j++)
            {
                int k = key[j] & 0xFF;
                if (k == 14)
                {
                    n++;
                    if (n > 3) return false;
                }

            }

            return true;
        }
        return false;
    }

    public static byte[] rc4CryptString(byte[] data, String key)
    {
        return rc4Crypt(data, key.getBytes());
    }

    public static byte[] rc4Crypt(byte[] data, byte[] key)
    {
        if (!Rc4Utils.isValidKey(key))
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        if (data.length <= 0)
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        int i = 256;
        int[] results = new int[i];

        int keyLen = key.length;

        for (int j = 0; j < i; j++)
            results[j] = j;

        int j = 0;

        for (int k = 0; k < i; k++)
        {
            // In key scheduling, j adds the current entry and the next key byte, repeating a short
            // key; for example, a 5-byte key supplies key[2] at k = 7.
            j = j + results[k] + (key[k % keyLen] & 0xFF);
            j %= 256;
            swap(results, k, j);
        }

        int l = data.length;

        byte[] result = new byte[l];
        int x = 0, y = 0, k = 0;

        for (k = 0; k < l; k++)
        {
            x += 1;
            x %= 256;
            y = (y + results[x]) % 256;
            swap(results, x, y);
            // Because % binds tighter than +, t can reach 510; the % 256 when indexing folds it
            // back, so 200 + 100 = 300 gives index 44.
            int t = (results[x]) + results[y] % 256;
            // j is reused to hold the data byte; sign extension does not matter because the XOR
            // result is cast back to a byte.
            j = data[k];
            byte b = (byte) (results[t % 256] ^ j);
            result[k] = b;
        }
        return result;
    }

    public static byte[] rc4DecryptString(byte[] data, String key)
    {
        return rc4Crypt(data, key.getBytes());
    }
}

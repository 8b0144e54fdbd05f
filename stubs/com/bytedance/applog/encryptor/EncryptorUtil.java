package com.bytedance.applog.encryptor;

import java.util.Arrays;

/**
 * Stand-in for AppLog's native payload encryptor (a JNI library that no registry serves, whose
 * cipher and key are not known): it hands back the first len bytes as they are, so the gzip body
 * goes out unencrypted.
 */
public class EncryptorUtil {
    public static byte[] a(byte[] data, int len) {
        return data == null ? null : Arrays.copyOf(data, len);
    }
}

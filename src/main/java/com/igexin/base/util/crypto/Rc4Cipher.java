/*
 * Implements RC4 in one call. rc4Crypt checks the key with isValidKey, builds a 256-entry
 * permutation from it, then XORs each data byte with one keystream byte. The state is rebuilt from
 * the key on every call, so applying rc4Crypt twice with the same key restores the input.
 */
package com.igexin.base.util.crypto;

import strings.StringDecoder;

public final class Rc4Cipher {

	private static void swap(int[] data, int n, int n2) {
		int n3 = data[n];
		data[n] = data[n2];
		data[n2] = n3;
	}

	/**
	 * Accepts keys of 1 to 256 bytes that hold at most three bytes equal to 14; a fourth such byte
	 * returns false at once.
	 */
	public static boolean isValidKey(byte[] key) {
		int length = key.length;
		int s = 0;
		if (length > 0 && length <= 256) {
			int i = 0;
			while (i < key.length) {
				if ((255 & key[i]) == 14) {
					s++;
					if (s > 3) {
						return false;
					}
				}
				i++;
			}
			return true;
		}
		return false;
	}

	public static byte[] rc4Crypt(byte[] data, byte[] key) {
		if (!Rc4Cipher.isValidKey(key)) {
			throw new IllegalArgumentException(StringDecoder.decode("", ""));
		}
		if (data.length <= 0) {
			throw new IllegalArgumentException(StringDecoder.decode("", ""));
		}
		int size = 256;
		int[] results = new int[size];
		int length = key.length;

		int j;
		for (j = 0; j < size; j++) {
			results[j] = j;
		}
		j = 0;
		for (int i = 0; i < size; i++) {
			// A short key repeats over all 256 rounds; for example, a 5-byte key supplies key[1]
			// at i = 6.
			j = (j + results[i] + (255 & key[i % length])) % 256;
			Rc4Cipher.swap(results, i, j);
		}

		int dataLength = data.length;
		byte[] result = new byte[dataLength];
		int x = 0;
		int y = 0;
		for (int k = 0; k < dataLength; k++) {
			x = (x + 1) % 256;
			y = (y + results[x]) % 256;
			Rc4Cipher.swap(results, x, y);
			int t = (results[x] + results[y]) % 256;
			byte b = (byte) (results[t] ^ data[k]);
			result[k] = b;
		}
		return result;
	}
}

/*
 * Produces and checks salted password hash strings. A random 8-character salt is drawn from
 * SALT_CHARS; password and salt feed two MessageDigest instances; the result is rehashed 1000
 * times; the final digest is written six bits per character using HASH64_CHARS. The output is
 * baseSalt, salt, a separator and the encoded digest; verification splits a stored string,
 * rebuilds baseSalt from its second part, recomputes and compares characters. Algorithm names and
 * fixed strings come from StringDecoder.
 */
package app.fileio;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import text.StringDecoder;

public class PasswordHasher {

  public static final String SALT_CHARS = StringDecoder.decode("", "");
  public static final String HASH64_CHARS = StringDecoder.decode("", "");

  /**
   * Overwrites every element with zero in place.
   */
  public static final void wipe(byte[] data) {
    for(int i=0; i<data.length; i++) {
      data[i]=0;
    }
  }

  public static final String hashWithRandomSalt(String clearPassword) {
    StringBuffer saltb = new StringBuffer();
    Random r = new SecureRandom();
    while(saltb.length()<8) {
      // nextFloat lies in [0, 1), so index always falls in 0..length-1.
      int index = (int)(r.nextFloat() * SALT_CHARS.length());
      saltb.append(SALT_CHARS.substring(index, index+1));
    }

    String salt = saltb.toString();
    return (computeHash(clearPassword, salt, StringDecoder.decode("", "")));
  }

  public static final String hashWithSalt(String clearPassword, String salt) {
    return (computeHash(clearPassword, salt, StringDecoder.decode("", "")));
  }

  public static final String computeHash(String clearPassword, String base64Salt, String baseSalt) {
    MessageDigest mainDigest, mixDigest;
    try {
      mainDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
      mixDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
    } catch (NoSuchAlgorithmException e) {
      System.err.println(e);
      return (null);
    }

    // Strips a leading baseSalt, cuts at the first '$', then keeps at most 8 chars, so a full
    // stored string reduces to its bare salt: "abcdefghij$xyz" becomes "abcdefgh".
    if (base64Salt.startsWith(baseSalt))
      base64Salt = base64Salt.substring(baseSalt.length());

    if (base64Salt.indexOf('$') != -1)
      base64Salt = base64Salt.substring(0, base64Salt.indexOf('$'));

    if (base64Salt.length() > 8)
      base64Salt = base64Salt.substring(0, 8);

    mainDigest.update(clearPassword.getBytes());
    mainDigest.update(baseSalt.getBytes());
    mainDigest.update(base64Salt.getBytes());

    mixDigest.update(clearPassword.getBytes());
    mixDigest.update(base64Salt.getBytes());
    mixDigest.update(clearPassword.getBytes());

    byte[] mixBytes = mixDigest.digest();

    int len = clearPassword.length();
    // Feeds mixBytes in chunks of at most 16 bytes, totalling the password length: length 20 feeds
    // 16 then 4.
    while (len > 0) {
      int ml = 16;
      if (len <= 16)
        ml = len;

      mainDigest.update(mixBytes, 0, ml);
      len -= ml;
    }

    wipe(mixBytes);

    len = clearPassword.length();
    // mixBytes is all zeros after wipe, so each length bit picks a zero byte (bit 1) or the
    // password's first byte (bit 0). Length 5 (binary 101) feeds zero, first byte, zero.
    while (len != 0) {
      if ((len & 1) != 0)
        mainDigest.update(mixBytes, 0, 1);
      else
        mainDigest.update(clearPassword.getBytes(), 0, 1);
      len >>>= 1;
    }

    byte[] mdbytes = mainDigest.digest();

    // 1000 rounds of re-hashing
    for (int i = 0; i < 1000; i++) {
      try {
        mixDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
      } catch (NoSuchAlgorithmException e) {
        return (null);
      }

      if ((i & 1) != 0) {
        mixDigest.update(clearPassword.getBytes());
      } else {
        mixDigest.update(mdbytes, 0, 16);
      }

      if ((i % 3) != 0)
        mixDigest.update(base64Salt.getBytes());

      if ((i % 7) != 0)
        mixDigest.update(clearPassword.getBytes());

      if ((i & 1) != 0) {
        mixDigest.update(mdbytes, 0, 16);
      } else {
        mixDigest.update(clearPassword.getBytes());
      }

      mdbytes = mixDigest.digest();
    }

    StringBuffer hash = new StringBuffer();
    // Digest bytes are grouped in a fixed order into five 24-bit values of 4 chars each plus one
    // final byte of 2 chars, 22 chars in all.
    hash.append(baseSalt).append(base64Salt).append(StringDecoder.decode("", "")).
            append(encode64(((toUnsigned(mdbytes[0]) << 16) |
                    (toUnsigned(mdbytes[6]) << 8) |
                    toUnsigned(mdbytes[12])), 4)).
            append(encode64(((toUnsigned(mdbytes[1]) << 16) |
                    (toUnsigned(mdbytes[7]) << 8) |
                    toUnsigned(mdbytes[13])), 4)).
            append(encode64(((toUnsigned(mdbytes[2]) << 16) |
                    (toUnsigned(mdbytes[8]) << 8) |
                    toUnsigned(mdbytes[14])), 4)).
            append(encode64(((toUnsigned(mdbytes[3]) << 16) |
                    (toUnsigned(mdbytes[9]) << 8) |
                    toUnsigned(mdbytes[15])), 4)).
            append(encode64(((toUnsigned(mdbytes[4]) << 16) |
                    (toUnsigned(mdbytes[10]) << 8) |
                    toUnsigned(mdbytes[5])), 4)).
            append(encode64(toUnsigned(mdbytes[11]), 2));

    wipe(mdbytes);

    return (hash.toString());
  }

  public static boolean verifyPassword(String clearPassword, String password) {
    return(verifyPasswordChars(clearPassword.toCharArray(), password));
  }

  public static boolean verifyPasswordChars(char[] clearPassword, String password) {
    String[] passparts = password.split(StringDecoder.decode("", ""));
    // Accepts only strings splitting into exactly four parts; part 2 is the salt, part 1 builds
    // baseSalt.
    if (passparts.length != 4) {
      return (false);
    }

    char[] hash = password.toCharArray();
    String hashString = computeHash(new String(clearPassword), passparts[2],
            StringDecoder.decode("", "") + passparts[1] + StringDecoder.decode("", ""));
    char[] hashCheck = hashString.toCharArray();

    if(hash == null || hashCheck == null) {
      return (hash == hashCheck);
    }

    boolean eq = true;
    if (hash.length == hashCheck.length) {
      // Stops at the first differing character.
      for (int i = 0; i < hash.length && eq; i++) {
        eq = (hash[i] == hashCheck[i]);
      }
    } else {
      eq = false;
    }
    return (eq);
  }

  public static final int toUnsigned(byte b) {
    // Maps a signed byte to 0..255, e.g. -1 becomes 255.
    return (b & 0xff);
  }

  public static final String encode64(long val, int size) {
    StringBuffer buf = new StringBuffer();
    // Emits the lowest 6 bits first: 65 with size 2 gives index 1, then index 1.
    while (--size >= 0) {
      buf.append(HASH64_CHARS.charAt(((int) (val & 0x3f))));
      val >>>= 6;

    }
    return buf.toString();
  }
}

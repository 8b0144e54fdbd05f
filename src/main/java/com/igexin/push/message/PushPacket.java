/*
 * Message packet of type 26 that carries a key, a value, an extra byte payload and a checksum
 * string; decode and encode read and write the same layout. The layout is a 2-byte seq, then one
 * byte whose top two bits hold flags and which also encodes the charset (via Packet2.charsetOf and
 * typeCodeOf), an 8-byte sessionId, a key behind a one-byte length, value and extra each behind a
 * 7-bit varint length, and a checksum behind a one-byte length. Flags 192 marks the value as raw
 * bytes; any other flag value makes it a string in the packet charset.
 */
package com.igexin.push.message;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.AddressParser;

import textcodec.StringDecoder;
import textutil.TextBuilder;
import textutil.ToStringFormatter;

public class PushPacket extends Packet2 {
   public static final int TYPE = 26;
   private static final String TAG = "com.igexin.push.d.c.n";
   public long sessionId;
   public int seq;
   /**
    * Holds only the top two bits of byte 2 (mask 192); the values tested are 64, 128 and 192.
    */
   public int flags;
   public String key;
   /**
    * A byte[] when flags is 192, otherwise a String.
    */
   public Object value;
   /**
    * Decoded as raw bytes regardless of flags; encode casts it to byte[].
    */
   public Object extra;
   public String checksum;
   /**
    * Charset name for key, value and checksum. clear sets it to null, so it must be set again
    * before encode.
    */
   public String charset = StringDecoder.decode("", "");

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));
      android.support.v4.media.f_2.a(builder, this.seq, "OO6b/jqzjGVkq5up\n", "FM65k0nU2Bw=\n");
      android.support.v4.media.f_2.a(builder, this.flags, "lENGg1V5BM/MBkbU\n", "uGNk7iYeQK4=\n");
      android.support.v4.media.session.b_2.a(builder, this.sessionId, "NDcyquLMbXN8ZXW04okWNQ==\n", "GBcQx5GrLBc=\n");
      TextBuilder.appendQuoted(builder, this.key, '"', "", "");
      androidx.arch.core.internal.a_2.a(builder, this.value, "hBkVHMpjqL/cS1ZTgw==\n", "qDk3cbkE7cc=\n");
      androidx.arch.core.internal.a_2.a(builder, this.extra, "c90oHq3PgUAb3zBR\n", "X/0Kc96owgk=\n");
      TextBuilder.appendQuoted(builder, this.checksum, '"', "", "");
      TextBuilder.appendQuoted(builder, this.charset, '"', "", "");
      android.support.v4.media.f_2.a(builder, this.packetType, "XPbpsq4IXBQCorLg5g==\n", "cNbLwtxnLHE=\n");
      android.support.v4.media.f_2.a(builder, this.headerFlags, "uYE1whraarzx8WXIEs95puyDLQ==\n", "laEXp2KqC9I=\n");
      android.support.v4.media.f_2.a(builder, this.options, "wlIxU0M/HR/M\n", "7nITJyJYPyU=\n");
      return ToStringFormatter.formatQuoted(builder, this.packetName, '"', '}');
   }

   public PushPacket() {
      this.packetType = 26;
   }

   private boolean isFlag64() {
      return this.flags == 64;
   }

   private boolean isFlag192() {
      return this.flags == 192;
   }

   private void setFlag128() {
      this.flags = 128;
   }

   private void setFlag64() {
      this.flags = 64;
   }

   private void setFlag192() {
      this.flags = 192;
   }

   @Override
   public final void clear() {
      this.key = null;
      this.extra = null;
      this.value = null;
      this.charset = null;
   }

   @Override
   public final void decode(byte[] data) {
      // Offsets: 0 to 1 seq, 2 flags and charset, 3 to 10 sessionId, 11 key length (unsigned, so
      // at most 255), with the key starting at 12.
      this.seq = AddressParser.readShort(data, 0);
      this.flags = data[2] & 192;
      this.charset = Packet2.charsetOf(data[2]);
      this.sessionId = AddressParser.readLong(data, 3);
      int keyLength = data[11] & 0xFF;

      try {
         this.key = new String(data, 12, keyLength, this.charset);
      } catch (Exception e) {
         // A key that fails to decode becomes empty, and parsing goes on from the same offset.
         this.key = "";
         LogUtil.logThrowable(e);
      }

      int offset = keyLength + 12;
      // length prefix: 7 bits per byte, most significant first, high bit set on all but the last byte
      int partial = 0;
      int valueLength;
      // Example: bytes 0x81 0x05 give (1 << 7) | 5 = 133, and a lone 0x05 gives 5. The loop stops
      // on the last prefix byte, so offset is advanced once more after it.
      while (true) {
         valueLength = partial | data[offset] & 127;
         if ((data[offset] & 128) == 0) {
            break;
         }
         partial = valueLength << 7;
         ++offset;
      }
      ++offset;

      // A zero length leaves value untouched, so it stays null on a new packet.
      if (valueLength > 0) {
         if (this.flags == 192) {
            this.value = new byte[valueLength];
            System.arraycopy(data, offset, this.value, 0, valueLength);
         } else {
            try {
               this.value = new String(data, offset, valueLength, this.charset);
            } catch (Exception e) {
               LogUtil.logThrowable(e);
            }
         }
      }

      offset += valueLength;
      partial = 0;
      int extraLength;
      while (true) {
         extraLength = partial | data[offset] & 127;
         if ((data[offset] & 128) == 0) {
            break;
         }
         partial = extraLength << 7;
         ++offset;
      }
      ++offset;

      // Copied as raw bytes whatever the flags are.
      if (extraLength > 0) {
         this.extra = new byte[extraLength];
         System.arraycopy(data, offset, this.extra, 0, extraLength);
      }

      offset += extraLength;
      // The checksum is optional and is read only when bytes remain after extra, using a one-byte
      // unsigned length.
      if (data.length > offset) {
         int checksumStart = offset + 1;
         int checksumLength = data[offset] & 0xFF;

         try {
            this.checksum = new String(data, checksumStart, checksumLength, this.charset);
         } catch (Exception e) {
            LogUtil.logThrowable(e);
         }
      }
   }

   @Override
   public final byte[] encode() {
      byte[] result = null;

      try {
         byte[] keyBytes = this.key.getBytes(this.charset);
         byte[] checksumBytes = this.checksum.getBytes(this.charset);
         byte[] valueBytes;
         // An empty-string value is written with length 0, which decode reads back as an unset
         // value.
         if (!"".equals(this.value)) {
            if (this.flags == 192) {
               valueBytes = (byte[]) this.value;
            } else {
               valueBytes = ((String) this.value).getBytes(this.charset);
            }
         } else {
            valueBytes = null;
         }

         byte[] extraBytes;
         if (this.extra != null) {
            extraBytes = (byte[]) this.extra;
         } else {
            extraBytes = null;
         }

         int valueLength;
         if (valueBytes == null) {
            valueLength = 0;
         } else {
            valueLength = valueBytes.length;
         }

         int extraLength;
         if (extraBytes == null) {
            extraLength = 0;
         } else {
            extraLength = extraBytes.length;
         }

         byte[] valueLengthPrefix = AddressParser.encodeVarint(valueLength);
         byte[] extraLengthPrefix = AddressParser.encodeVarint(extraLength);
         // 13 counts the 12 fixed header bytes plus the checksum length byte. Example: a 3-byte
         // key, a 10-byte value, no extra and a 4-byte checksum give 3 + 13 + 10 + 0 + 4 = 30,
         // plus the two prefix lengths from encodeVarint.
         result = new byte[keyBytes.length + 13 + valueLengthPrefix.length + valueLength + extraLengthPrefix.length + extraLength + checksumBytes.length];
         AddressParser.writeShort(this.seq, result, 0);
         result[2] = (byte) (this.flags | Packet2.typeCodeOf(this.charset));
         AddressParser.writeLong(this.sessionId, result, 3);
         // The key length is stored in one byte, so only its low 8 bits are kept, the same as for
         // the checksum length below.
         result[11] = (byte) keyBytes.length;
         // offset advances by the value that copyBytes returns, starting from the key's position
         // at 12.
         int offset = AddressParser.copyBytes(keyBytes, result, 12, keyBytes.length) + 12;
         offset += AddressParser.copyBytes(valueLengthPrefix, result, offset, valueLengthPrefix.length);
         if (valueLength > 0) {
            offset += AddressParser.copyBytes(valueBytes, result, offset, valueLength);
         }

         offset += AddressParser.copyBytes(extraLengthPrefix, result, offset, extraLengthPrefix.length);
         if (extraLength > 0) {
            offset += AddressParser.copyBytes(extraBytes, result, offset, extraLength);
         }

         result[offset] = (byte) checksumBytes.length;
         ++offset;
         AddressParser.copyBytes(checksumBytes, result, offset, checksumBytes.length);
      } catch (Exception e) {
         LogUtil.logThrowable(e);
      }

      return result;
   }

   public final boolean isFlag128() {
      return this.flags == 128;
   }
}

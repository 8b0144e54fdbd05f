/*
 * Packet of type 9 holding a timestamp and three strings. It is encoded as an 8-byte timestamp
 * followed by subject, body and footer, each behind a one-byte unsigned length. encode writes body
 * and footer only when both are non-empty and otherwise emits only the timestamp and subject;
 * decode accepts such short data by reading each later field only if bytes remain.
 */
package com.igexin.push.message;

import android.text.TextUtils;

import com.igexin.c.codec.AddressParser;

import textcodec.StringDecoder;

public final class SessionPacket extends Packet2 {
   public static final int TYPE = 9;
   public long timestamp;
   public String subject = "";
   public String body = "";
   public String footer = "";

   public SessionPacket() {
      this.packetType = 9;
   }

   /**
    * Any decoding failure, including out-of-range offsets, returns an empty string instead of
    * throwing.
    */
   private static String readString(byte[] data, int offset, int length) {
      try {
         return new String(data, offset, length, StringDecoder.decode("", ""));
      } catch (Exception e) {
         return "";
      }
   }

   @Override
   public final void decode(byte[] data) {
      this.timestamp = AddressParser.readLong(data, 0);
      // Points at the body length byte; with an empty subject it stays at 9, just past the subject
      // length byte.
      int offset = 9;
      if (data.length > 8) {
         int subjectLength = data[8] & 0xFF;
         if (subjectLength > 0) {
            this.subject = readString(data, 9, subjectLength);
            offset = 9 + subjectLength;
         }
      } else {
         // Data of 8 bytes or fewer holds no length bytes, and offset 8 makes both later checks
         // fail.
         offset = 8;
      }

      if (data.length > offset) {
         int start = offset + 1;
         int bodyLength = data[offset] & 0xFF;
         if (bodyLength > 0) {
            this.body = readString(data, start, bodyLength);
            offset = start + bodyLength;
         } else {
            offset = start;
         }
      }

      // The footer is the last field, so offset is not advanced past it.
      if (data.length > offset) {
         int start = offset + 1;
         int footerLength = data[offset] & 0xFF;
         if (footerLength > 0) {
            this.footer = readString(data, start, footerLength);
         }
      }
   }

   @Override
   public final byte[] encode() {
      // If either body or footer is empty, the short form is used; for example, body "a" with an
      // empty footer drops the body and gives 9 bytes plus the subject.
      if (!TextUtils.isEmpty(this.body) && !TextUtils.isEmpty(this.footer)) {
         byte[] subjectBytes = this.subject.getBytes();
         byte[] bodyBytes = this.body.getBytes();
         byte[] footerBytes = this.footer.getBytes();
         // 8 timestamp bytes plus three length bytes; for example, subject "ab", body "c" and
         // footer "d" give 2 + 8 + 1 + 1 + 3 = 15.
         byte[] result = new byte[subjectBytes.length + 8 + bodyBytes.length + footerBytes.length + 3];
         AddressParser.writeLong(this.timestamp, result, 0);
         result[8] = (byte) subjectBytes.length;
         System.arraycopy(subjectBytes, 0, result, 9, subjectBytes.length);
         int offset = subjectBytes.length + 9;
         int bodyStart = offset + 1;
         result[offset] = (byte) bodyBytes.length;
         System.arraycopy(bodyBytes, 0, result, bodyStart, bodyBytes.length);
         offset = bodyStart + bodyBytes.length;
         result[offset] = (byte) footerBytes.length;
         System.arraycopy(footerBytes, 0, result, offset + 1, footerBytes.length);
         return result;
      } else {
         byte[] subjectBytes = this.subject.getBytes();
         byte[] result = new byte[subjectBytes.length + 8 + 1];
         AddressParser.writeLong(this.timestamp, result, 0);
         result[8] = (byte) subjectBytes.length;
         System.arraycopy(subjectBytes, 0, result, 9, subjectBytes.length);
         return result;
      }
   }
}

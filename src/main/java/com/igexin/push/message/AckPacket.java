/*
 * Encodes and decodes an acknowledgement body. Its first byte packs an urgent bit (0x40), a
 * has-text bit (0x80) and a six-bit charset code. An optional two-byte length and text may follow,
 * then an eight-byte sequence number. The charset code is converted through the charsetOf and
 * typeCodeOf helpers inherited from Packet2.
 */
package com.igexin.push.message;

import com.igexin.c.codec.AddressParser;
import com.igexin.log.LogUtil;
import text.StringDecoder;

public final class AckPacket extends Packet2
{

    public static final int TYPE = 5;
    public String charset;
    public boolean hasText;
    public long sequenceNo;
    public String text;
    public boolean urgent;

    public AckPacket()
    {
        packetType = 5;
    }

    @Override
    public final void reset()
    {
        // Only the text and its charset are cleared; the urgent and has-text flags and the
        // sequence number keep their values.
        text = null;
        charset = null;
    }

    @Override
    public final void decode(byte data[])
    {
        byte flag = data[0];
        int i = 1;
        urgent = (flag & 0x40) != 0;
        hasText = (flag & 0x80) != 0;
        if (hasText)
        {
            charset = charsetOf(flag);
            int k = AddressParser.readShort(data, 1);
            // Text starts at offset 3, so the sequence number follows it directly: for a text
            // length of 4 the text spans bytes 3 to 6 and i becomes 7.
            i = 1 + (k + 2);
            try
            {
                text = new String(data, 3, k, charset);
            }
            catch (Exception exception)
            {
                // On a charset failure text keeps its earlier value, and the sequence number is
                // still read.
                LogUtil.logThrowable(exception);
            }
        }
        // The sequence number is read only when bytes remain past the text section; otherwise
        // sequenceNo keeps its earlier value.
        if (data.length > i)
        {
            sequenceNo = AddressParser.readLong(data, i);
            LogUtil.writeFileLog((new StringBuilder(StringDecoder.decode("", ""))).append(sequenceNo).toString(), new Object[0]);
        }
    }

    @Override
    public final byte[] encode()
    {
        byte flag;
        if (urgent)
        {
            flag = 64;
        } else
        {
            flag = 0;
        }
        boolean withText = hasText;
        int offset = 1;
        byte textBytes[] = null;
        int textLength;
        int size;
        if (withText)
        {
            byte flagWithText = (byte)(flag | 0x80);
            try
            {
                textBytes = text.getBytes(charset);
                textLength = textBytes.length;
                // Size counts the flag byte and two length bytes: with 5 text bytes it is 8, and
                // 16 once the eight sequence bytes are added.
                size = textLength + 3;
            }
            catch (Exception exception)
            {
                LogUtil.logThrowable(exception);
                // If the text cannot be encoded, an empty text section is written, with length 0
                // and no text bytes copied.
                size = 3;
                textLength = 0;
            }
            flag = (byte)(flagWithText | typeCodeOf(charset));
        } else
        {
            textLength = 0;
            size = 1;
        }
        size += 8;
        byte result[] = new byte[size];
        result[0] = flag;
        if (hasText)
        {
            offset = AddressParser.writeShort(textLength, result, 1);
            if (textBytes != null)
            {
                offset = AddressParser.copyBytes(textBytes, result, 2, textLength) + 2;
            }
        }
        AddressParser.writeLong(sequenceNo, result, offset);
        return result;
    }
}

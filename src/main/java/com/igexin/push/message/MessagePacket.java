/*
 * Encodes and decodes a message body. It holds a two-byte sequence id, a flag byte and an
 * eight-byte timestamp, where the flag byte's top two bits are flags and its low six bits name the
 * charset. A one-byte-length content string follows, then an attachment and an extra byte block,
 * each prefixed by a variable-length size, and last a one-byte-length tag. With flags 192 the
 * attachment is raw bytes; otherwise it is text in the packet's charset.
 */
package com.igexin.push.message;

import com.igexin.c.codec.AddressParser;
import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig2;
import text.StringDecoder;

public class MessagePacket extends Packet2
{

    public static final int TYPE = 25;
    /**
     * Holds a byte[] when flags is 192 and a String otherwise; encode casts it to match.
     */
    public Object attachment;
    public Object attachmentBytes;
    public String charset;
    public String content;
    public int flags;
    public String reserved1;
    public String reserved2;
    public String reserved3;
    public int sequenceId;
    public String tag;
    public long timestamp;

    public MessagePacket()
    {
        flags = 0;
        tag = "";
        charset = StringDecoder.decode("", "");
        reserved1 = StringDecoder.decode("", "");
        reserved2 = StringDecoder.decode("", "");
        reserved3 = StringDecoder.decode("", "");
        packetType = 25;
        headerFlags = 20;
    }

    private boolean isFlag128()
    {
        return flags == 128;
    }

    private boolean isFlag64()
    {
        return flags == 64;
    }

    /**
     * 192 sets both top bits of the flag byte, the value that decode and encode treat as a raw
     * byte attachment.
     */
    private boolean isRawPayload()
    {
        return flags == 192;
    }

    private void setFlag128()
    {
        flags = 128;
    }

    private void setFlag64()
    {
        flags = 64;
    }

    private void setRawPayload()
    {
        flags = 192;
    }

    @Override
    public final void reset()
    {
        // charset is cleared too, so both it and content must be set again before encode, or
        // encoding fails and returns null.
        content = null;
        attachment = null;
        attachmentBytes = null;
        charset = null;
    }

    @Override
    public final void decode(byte data[])
    {
        sequenceId = AddressParser.readShort(data, 0);
        // 0xc0 keeps the two flag bits, and charsetOf uses the low six bits of the same byte.
        flags = data[2] & 0xc0;
        charset = charsetOf(data[2]);
        timestamp = AddressParser.readLong(data, 3);
        int contentLength = 0xff & data[11];
        try
        {
            content = new String(data, 12, contentLength, charset);
        }
        catch (Exception exception)
        {
            LogUtil.logThrowable(exception);
        }
        int offset = contentLength + 12;
        // lengths are 7-bit groups; a set high bit means another byte follows
        int attachmentLength = 0;
        while (true)
        {
            if (offset >= data.length)
            {
                // Running out of data inside a length prefix ends decoding quietly, and later
                // fields keep their earlier values.
                return;
            }
            // Groups are read most significant first: bytes 0x81 0x05 give 1, which is shifted to
            // 128 and ORed with 5 for a length of 133.
            attachmentLength |= data[offset] & 0x7f;
            if ((data[offset] & 0x80) == 0)
            {
                break;
            }
            attachmentLength <<= 7;
            offset++;
        }
        offset++;
        // A negative (overflowed) or oversized length ends decoding, leaving attachment,
        // attachmentBytes and tag with their earlier values.
        if (attachmentLength < 0 || attachmentLength > data.length - offset)
        {
            return;
        }

        if (attachmentLength > 0)
        {
            if (flags == 192)
            {
                attachment = new byte[attachmentLength];
                System.arraycopy(data, offset, (byte[])attachment, 0, attachmentLength);
            } else
            {
                try
                {
                    attachment = new String(data, offset, attachmentLength, charset);
                }
                catch (Exception exception)
                {
                    LogUtil.logThrowable(exception);
                }
            }
        }
        // The offset moves past the attachment even when its text failed to decode, so later
        // fields stay aligned.
        offset += attachmentLength;
        int extraLength = 0;
        while (true)
        {
            if (offset >= data.length)
            {
                return;
            }
            extraLength |= data[offset] & 0x7f;
            if ((data[offset] & 0x80) == 0)
            {
                break;
            }
            extraLength <<= 7;
            offset++;
        }
        offset++;
        if (extraLength < 0 || extraLength > data.length - offset)
        {
            return;
        }

        // The extra block is always copied as raw bytes, whatever the flags.
        if (extraLength > 0)
        {
            attachmentBytes = new byte[extraLength];
            System.arraycopy(data, offset, (byte[])attachmentBytes, 0, extraLength);
        }
        offset += extraLength;
        // The tag is optional; without trailing bytes it keeps its earlier value, an empty string
        // by default.
        if (data.length > offset)
        {
            int tagOffset = offset + 1;
            int tagLength = data[offset] & 0xff;
            try
            {
                tag = new String(data, tagOffset, tagLength, charset);
            }
            catch (Exception exception)
            {
                LogUtil.logThrowable(exception);
            }
        }
    }

    @Override
    public final byte[] encode()
    {
        byte result[] = null;
        try
        {
            byte contentBytes[] = content.getBytes(charset);
            byte attachmentData[];
            // An empty-string attachment means none. A null attachment with flags 192 yields no
            // data, but with other flags the getBytes call on it throws and encode returns null.
            if (!"".equals(attachment))
            {
                if (flags == 192)
                {
                    attachmentData = (byte[])attachment;
                } else
                {
                    attachmentData = ((String)attachment).getBytes(charset);
                }
            } else
            {
                attachmentData = null;
            }
            byte extraData[];
            if (attachmentBytes != null)
            {
                extraData = (byte[])attachmentBytes;
            } else
            {
                extraData = null;
            }
            byte tagBytes[] = tag.getBytes(charset);
            int attachmentLength;
            if (attachmentData == null)
            {
                attachmentLength = 0;
            } else
            {
                attachmentLength = attachmentData.length;
            }
            int extraLength;
            if (extraData == null)
            {
                extraLength = 0;
            } else
            {
                extraLength = extraData.length;
            }
            byte attachmentPrefix[] = AddressParser.encodeVarInt(attachmentLength);
            byte extraPrefix[] = AddressParser.encodeVarInt(extraLength);
            // The 13 counts the two-byte sequence id, the flag byte, the eight-byte timestamp, the
            // content length byte and the tag length byte.
            result = new byte[contentBytes.length + 13 + attachmentPrefix.length + attachmentLength + extraPrefix.length + extraLength + tagBytes.length];
            AddressParser.writeShort(sequenceId, result, 0);
            // flags must use only the top two bits so that the charset code from typeCodeOf
            // survives in the low six.
            result[2] = (byte)(flags | typeCodeOf(charset));
            AddressParser.writeLong(timestamp, result, 3);
            result[11] = (byte)contentBytes.length;
            int offset = AddressParser.copyBytes(contentBytes, result, 12, contentBytes.length) + 12;
            offset += AddressParser.copyBytes(attachmentPrefix, result, offset, attachmentPrefix.length);
            if (attachmentLength > 0)
            {
                offset += AddressParser.copyBytes(attachmentData, result, offset, attachmentLength);
            }
            offset += AddressParser.copyBytes(extraPrefix, result, offset, extraPrefix.length);
            if (extraLength > 0)
            {
                offset += AddressParser.copyBytes(extraData, result, offset, extraLength);
            }
            result[offset] = (byte)tagBytes.length;
            offset++;
            AddressParser.copyBytes(tagBytes, result, offset, tagBytes.length);
        }
        catch (Exception exception)
        {
            // Any failure, such as a wrong cast or an unsupported charset, leaves result null.
            LogUtil.logThrowable(exception);
        }
        if (result != null && result.length >= PushConfig2.largePacketThreshold)
        {
            // This bit is set here and never cleared, so it stays on for later encodes of the same
            // packet.
            headerFlags |= 0x80;
        }
        return result;
    }
}

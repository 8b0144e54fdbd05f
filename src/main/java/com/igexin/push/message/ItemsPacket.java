/*
 * Encodes and decodes a body carrying a session id, a status code and detail, a list of typed
 * PacketItem entries, a message string and, when encoding, a port. A single byte gives the total
 * byte length of the item section. In decode each item is a type byte, a length byte and a value.
 * encode takes each item's bytes from PacketItem.encode and concatenates them.
 */
package com.igexin.push.message;

import com.igexin.c.codec.AddressParser;
import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import text.StringDecoder;

public final class ItemsPacket extends Packet2
{

    public static final int TYPE = 4;
    public List<PacketItem> items;
    public String message;
    public short port;
    public long sessionId;
    public byte statusCode;
    public int statusDetail;

    public ItemsPacket()
    {
        // The port is written only by encode; decode never reads it, so it keeps this default.
        port = (short)PushConfig2.defaultPort;
        packetType = 4;
        headerFlags = 20;
    }

    private static String decodeString(byte data[], int offset, int length)
    {
        try
        {
            return new String(data, offset, length, StringDecoder.decode("", ""));
        }
        catch (Exception exception)
        {
            return "";
        }
    }

    @Override
    public final void decode(byte data[])
    {
        sessionId = AddressParser.readLong(data, 0);
        statusCode = data[8];
        // Bytes 0-7 hold the session id and byte 8 the status code, and bytes 9-12 are read as the
        // detail.
        statusDetail = AddressParser.readInt(data, 9) & ~0;
        int length = data.length;
        int offset = 14;
        if (length > 13)
        {
            // Byte 13 is the byte length of the whole item section, not an item count, so items
            // end at offset 14 plus that value.
            int itemsLength = data[13] & 0xff;
            if (itemsLength > 0)
            {
                items = new ArrayList<>();
                int end = itemsLength + 14;
                int valueOffset;
                int valueLength;
                for (; offset < end; offset = valueOffset + valueLength)
                {
                    PacketItem item = new PacketItem();
                    items.add(item);
                    int itemType = data[offset] & 0xff;
                    valueOffset = offset + 2;
                    valueLength = data[offset + 1] & 0xff;
                    item.type = (byte)itemType;
                    // Only types 1 and 4 with a nonempty value get a string. Other items keep just
                    // their type, and each item is added to the list before its value is parsed.
                    if ((itemType == 1 || itemType == 4) && valueLength > 0)
                    {
                        try
                        {
                            item.value = new String(data, valueOffset, valueLength, StringDecoder.decode("", ""));
                        }
                        catch (Exception exception)
                        {
                            LogUtil.logThrowable(exception);
                        }
                    }
                }
            }
        } else
        {
            // With 13 bytes or fewer there is no room for a message, and the length check below
            // skips it.
            offset = 13;
        }
        if (data.length > offset)
        {
            // The message is a length byte at offset followed by its text; a decoding failure
            // yields an empty message.
            message = decodeString(data, offset + 1, data[offset] & 0xff);
        }
    }

    @Override
    public final byte[] encode()
    {
        List<PacketItem> itemList = items;
        byte itemBytes[] = null;
        if (itemList != null && itemList.size() > 0)
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            for (PacketItem item : items)
            {
                byte encoded[] = item.encode();
                try
                {
                    stream.write(encoded);
                    // itemBytes holds everything written so far, so a failed write of one item
                    // keeps the earlier items.
                    itemBytes = stream.toByteArray();
                }
                catch (IOException ioexception)
                {
                    LogUtil.logThrowable(ioexception);
                }
            }

            try
            {
                stream.close();
            }
            catch (IOException ioexception)
            {
                LogUtil.logThrowable(ioexception);
            }
        }
        int itemsLength;
        int i;
        if (itemBytes != null)
        {
            itemsLength = itemBytes.length;
            i = itemsLength + 1;
        } else
        {
            itemsLength = 0;
            i = 1;
        }
        // message must be non-null. With no items and message "ok", i is 1 and the size is
        // 1+12+2+1+2 = 18: the items length goes at 12, the message length at 13, the text at
        // 14-15 and the port at 16-17.
        byte result[] = new byte[i + 12 + message.getBytes().length + 1 + 2];
        AddressParser.writeLong(sessionId, result, 0);
        // The status code is shifted into the top byte, so statusDetail must fit in the low 24
        // bits to leave it intact.
        AddressParser.writeInt((statusCode & 0xff) << 24 | statusDetail, result, 8);
        // The items length is cast to one byte, so an item section over 255 bytes does not match
        // its prefix.
        result[12] = (byte)itemsLength;
        int offset = 13;
        if (itemsLength > 0)
        {
            offset = 13 + AddressParser.copyBytes(itemBytes, result, 13, itemsLength);
        }
        byte messageBytes[] = message.getBytes();
        int messageLength = messageBytes.length;
        int messageOffset = offset + 1;
        result[offset] = (byte)messageLength;
        System.arraycopy(messageBytes, 0, result, messageOffset, messageBytes.length);
        AddressParser.writeShort(port, result, messageOffset + messageBytes.length);
        return result;
    }
}

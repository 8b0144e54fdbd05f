/*
 * Builds and parses a heartbeat body. encode writes a zero byte and the length-prefixed device
 * name. It then writes a two-byte length with the bytes from
 * CryptoHelper.encryptSessionKeyWithPublicKey, and finally a one-byte length with a digest of the
 * current time. decode instead reads a version byte and then three one-byte-length fields into
 * deviceName, extraData and statusText.
 */
package com.igexin.push.message;

import com.igexin.c.codec.AddressParser;
import com.igexin.log.LogUtil;
import com.igexin.push.util.CryptoHelper;
import text.StringDecoder;

public final class HeartbeatPacket extends Packet2
{

    public static final int TYPE = 96;
    public String deviceName;
    private byte extraData[];
    private String statusText;
    private byte version;

    public HeartbeatPacket()
    {
        packetType = 96;
        headerFlags = 4;
        // Adds 0x10 to the options value set by the base constructor.
        options |= 0x10;
    }

    private static String decodeString(byte data[], int offset, int length)
    {
        try
        {
            return new String(data, offset, length, StringDecoder.decode("", ""));
        }
        catch (Exception exception)
        {
            // An unsupported charset or a bad range yields an empty string rather than an
            // exception.
            return "";
        }
    }

    @Override
    public final void decode(byte data[])
    {
        int i;
        int j;
        try
        {
            version = data[0];
            j = 1 + 1;
            i = 0xff & data[1];
            deviceName = decodeString(data, j, i);
            i = j + i;
            j = i + 1;
            // For a name of length 3, the name spans bytes 2 to 4, the extraData length is byte 5
            // and its data starts at byte 6.
            i = data[i] & 0xff;
            extraData = new byte[i];
            System.arraycopy(data, j, extraData, 0, i);
            i += j;
            j = i + 1;
            i = data[i] & 0xff;
            statusText = decodeString(data, j, i);
            return;
        }
        catch (Exception exception)
        {
            LogUtil.logThrowable(exception);
        }
    }

    @Override
    public final byte[] encode()
    {
        byte nameBytes[] = deviceName.getBytes();
        // Seconds since the epoch, truncated to int, are converted to bytes and then passed
        // through CryptoHelper.digest2.
        byte timeBytes[] = AddressParser.intToBytes((int)(System.currentTimeMillis() / 1000L));
        timeBytes = CryptoHelper.digest2(timeBytes);
        byte keyBytes[] = CryptoHelper.encryptSessionKeyWithPublicKey();
        // Two bytes hold the leading zero and the name length, two the key length and one the
        // digest length.
        byte result[] = new byte[nameBytes.length + 2 + 2 + keyBytes.length + 1 + timeBytes.length];
        result[0] = 0;
        result[1] = (byte)nameBytes.length;
        int i = AddressParser.copyBytes(nameBytes, result, 2, nameBytes.length) + 2;
        i = AddressParser.writeShort((short)keyBytes.length, result, i) + i;
        i = AddressParser.copyBytes(keyBytes, result, i, keyBytes.length) + i;
        result[i] = (byte)timeBytes.length;
        AddressParser.copyBytes(timeBytes, result, i + 1, timeBytes.length);
        return result;
    }
}

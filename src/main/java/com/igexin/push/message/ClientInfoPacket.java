/*
 * Carries four client identity strings, each stored as a one-byte length followed by its bytes,
 * with no other framing. encode writes the client id first, then the app id, device id and token.
 * decode reads its first field into appId, then clientId, deviceId and token, keeping a running
 * offset from one field to the next.
 */
package com.igexin.push.message;

import com.igexin.log.LogUtil;
import text.StringDecoder;

public final class ClientInfoPacket extends Packet2
{

    public static final int TYPE = 6;
    public String appId;
    public String clientId;
    public String deviceId;
    public String token;

    public ClientInfoPacket()
    {
        headerFlags = 20;
        packetType = 6;
        appId = "";
        clientId = "";
        deviceId = "";
        token = "";
    }

    /**
     * Null arguments become empty strings, so encode can call getBytes on every field without a
     * null check.
     */
    public ClientInfoPacket(String app, String client, String device, String tokenValue)
    {
        headerFlags = 20;
        packetType = 6;
        String value = app;
        if (app == null)
        {
            value = "";
        }
        appId = value;
        value = client;
        if (client == null)
        {
            value = "";
        }
        clientId = value;
        value = device;
        if (device == null)
        {
            value = "";
        }
        deviceId = value;
        value = tokenValue;
        if (tokenValue == null)
        {
            value = "";
        }
        token = value;
    }

    private String getDeviceId()
    {
        return deviceId;
    }

    @Override
    public final void reset()
    {
        // Fields become null here, so they must be reassigned before encode, which calls getBytes
        // on each.
        appId = null;
        clientId = null;
        deviceId = null;
        token = null;
    }

    @Override
    public final void decode(byte data[])
    {
        try
        {
            // With an app id length of 3, the app id spans bytes 1 to 3 and the next length byte
            // sits at byte 4.
            int length = data[0] & 0xff;
            appId = new String(data, 1, length, StringDecoder.decode("", ""));
            int offset = length + 1;
            length = data[offset] & 0xff;
            offset++;
            clientId = new String(data, offset, length, StringDecoder.decode("", ""));
            offset += length;
            length = data[offset] & 0xff;
            offset++;
            deviceId = new String(data, offset, length, StringDecoder.decode("", ""));
            offset += length;
            length = data[offset] & 0xff;
            token = new String(data, offset + 1, length, StringDecoder.decode("", ""));
        }
        catch (Exception exception)
        {
            // An out-of-range length or unsupported charset stops decoding here, and the fields
            // not yet read keep their earlier values.
            LogUtil.logThrowable(exception);
        }
    }

    @Override
    public final byte[] encode()
    {
        byte clientBytes[] = clientId.getBytes();
        byte appBytes[] = appId.getBytes();
        byte deviceBytes[] = deviceId.getBytes();
        byte tokenBytes[] = token.getBytes();
        // Four length bytes plus the field bytes: client "ab", app "x", an empty device and token
        // "t" give 2+1+0+1+4 = 8 bytes.
        byte result[] = new byte[clientBytes.length + appBytes.length + deviceBytes.length + tokenBytes.length + 4];
        // Each length is cast to one byte, so a field must be at most 255 bytes for its prefix to
        // match its data.
        result[0] = (byte)clientBytes.length;
        System.arraycopy(clientBytes, 0, result, 1, clientBytes.length);
        int i = clientBytes.length + 1;
        int j = i + 1;
        result[i] = (byte)appBytes.length;
        System.arraycopy(appBytes, 0, result, j, appBytes.length);
        i = appBytes.length + j;
        j = i + 1;
        result[i] = (byte)deviceBytes.length;
        System.arraycopy(deviceBytes, 0, result, j, deviceBytes.length);
        i = deviceBytes.length + j;
        result[i] = (byte)tokenBytes.length;
        System.arraycopy(tokenBytes, 0, result, i + 1, tokenBytes.length);
        return result;
    }
}

/*
 * Base class for push message bodies. Each subclass sets packetType and implements decode and
 * encode over its own byte layout, and the overridden getType reports that type. Two static
 * helpers map between charset names and the six-bit codes 1, 2, 16, 17, 25, 26, 27 and 33 stored
 * in flag bytes.
 */
package com.igexin.push.message;

import com.igexin.base.common.scheduler.BaseTask;
import text.StringDecoder;

public abstract class Packet2 extends BaseTask
{

    /**
     * Both top bits set (192), the flag value MessagePacket treats as a raw byte attachment.
     */
    public static final int FLAG_RAW_PAYLOAD = 1<<7|1<<6;
    /**
     * Charset codes returned by typeCodeOf and matched by charsetOf.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_17 = 17;
    public static final int TYPE_2 = 2;
    public static final int TYPE_25 = 25;
    public static final int TYPE_26 = 26;
    public static final int TYPE_27 = 27;
    public static final int TYPE_33 = 33;
    public static final int TYPE_16 = 16;
    public byte headerFlags;
    public byte options;
    public int packetType;

    public Packet2()
    {
        // Default options value; subclasses such as HeartbeatPacket add bits to it.
        options = 11;
    }

    /**
     * s must be non-null. Names are compared in a fixed order, and a match on the first name or no
     * match at all gives code 1.
     */
    public static int typeCodeOf(String s)
    {
        if(!s.equals(StringDecoder.decode("", "")))
        {
	        if(s.equals(StringDecoder.decode("", "")))
	        {
	            return 2;
	        }
	        if(s.equals(StringDecoder.decode("", "")))
	        {
	            return 16;
	        }
	        if(s.equals(StringDecoder.decode("", "")))
	        {
	            return 17;
	        }
	        if(s.equals(StringDecoder.decode("", "")))
	        {
	            return 25;
	        }
	        if(s.equals(StringDecoder.decode("", "")))
	        {
	            return 26;
	        }
	        if(s.equals(StringDecoder.decode("", "")))
	        {
	            return 27;
	        }
	        if(s.equals(StringDecoder.decode("", "")))
	        {
	            return 33;
	        }
        }
        return TYPE_1;
    }

    @Override
    public void reset()
    {
    }

    public abstract void decode(byte data[]);

    public abstract byte[] encode();

    @Override
    public final int getType()
    {
        return packetType;
    }

    // the low six bits of the flag byte select the charset
    public static String charsetOf(byte flagByte)
    {
        String encoded;
        String key;
        // Codes other than the eight listed use the default entry.
        switch(flagByte & 0x3f)
        {
        case 1:
            encoded = "";
            key = "";
            break;

        case 2:
            encoded = "";
            key = "";
            break;

        case 16:
            encoded = "";
            key = "";
            break;

        case 17:
            encoded = "";
            key = "";
            break;

        case 25:
            encoded = "";
            key = "";
            break;

        case 26:
            encoded = "";
            key = "";
            break;

        case 27:
            encoded = "";
            key = "";
            break;

        case 33:
            encoded = "";
            key = "";
            break;

        default:
            encoded = "";
            key = "";
            break;
        }
        return StringDecoder.decode(encoded, key);
    }
}

/*
 * Frames push packets over a socket stream in both directions. transform turns an outgoing Packet
 * into one byte array: a fixed leading int, a header with lengths, version, flag byte, secret
 * bytes, options and signature, then a body header of counter, timestamp, length and type, then
 * the payload, compressed or encrypted as needed. convert reads that layout from a SocketReader:
 * it sends version 1 frames to decodeV1 and parses version 7 inline. It undoes encryption and
 * compression, and rejects frames whose counter does not rise or whose signature does not match.
 * create links a PushCodec to a new instance, and the static lastSeq holds replay state shared by
 * every instance.
 */
package com.igexin.push.codec;

import com.igexin.c.crypto.Rc4Utils;
import com.igexin.log.LogUtil;
import com.igexin.core.base.pipeline.ByteUtils;
import com.igexin.c.codec.ChainNode;
import com.igexin.core.base.pipeline.CoreContext;
import com.igexin.core.base.pipeline.io.socket.SocketReader;
import com.igexin.core.util.CompressUtils;
import com.igexin.push.connection.LogBuilder;
import com.igexin.push.message.Header;
import com.igexin.push.message.Packet;
import com.igexin.push.util.PushCrypto;

import java.io.IOException;
import java.util.Arrays;

import text.StringDecoder;

public class PacketCodec extends ChainNode {
    public static final String TAG = "com.igexin.push.d.a.c";
    /**
     * Holds the highest version 7 counter accepted so far. It starts at -1, so any counter of 0 or
     * more passes first. It goes back to -1 when a non-increasing counter is rejected.
     */
    public static int lastSeq = -1;
    /**
     * Holds key bytes read from a version 1 frame with encryptFlag 48. They stay across calls, so
     * a later frame that sends no key reuses the last one.
     */
    private byte[] cachedKey;

    private PacketCodec(String str) {
        super(str, (byte) 0);
    }

    private static byte readByte(SocketReader reader) throws IOException {
        return (byte) readUnsigned(reader, 1);
    }

    private static short readShort(SocketReader reader) throws IOException {
        return (short) readUnsigned(reader, 2);
    }

    private static int readInt(SocketReader reader) throws IOException {
        return readUnsigned(reader, 4);
    }

    /**
     * Always consumes exactly i bytes, but only widths 1, 2 and 4 are decoded; any other width
     * returns 0. Width 1 is masked to 0..255, so readByte's cast makes values above 127 negative;
     * for example 200 becomes -56.
     */
    private static int readUnsigned(SocketReader reader, int i) throws IOException {
        byte[] bytes = new byte[i];
        reader.readFully(bytes);
        switch (i) {
            case 1:
                return bytes[0] & 255;
            case 2:
                return ByteUtils.readShort(bytes, 0);
            case 4:
                return ByteUtils.readInt(bytes, 0);
            default:
                return 0;
        }
    }

    /**
     * The PushCodec constructor calls insertBefore with the new node, so the two are linked, but
     * only this node is returned.
     */
    public static ChainNode create() {
        PacketCodec codec = new PacketCodec(StringDecoder.decode("", ""));
        new PushCodec(StringDecoder.decode("", ""), codec);
        return codec;
    }

    private static byte[] readBytes(SocketReader reader, int i) throws IOException {
        byte[] bytes = new byte[i];
        reader.readFully(bytes);
        return bytes;
    }

    /**
     * Starts length at 11, which counts the fixed bytes transform writes: leading int, length,
     * version, flags, body flag, secret length, options and signature length. Adding the secret
     * and signature sizes gives the full header length; for example, 16 secret bytes and a 20-byte
     * signature give 47.
     */
    private static Header buildHeader(Packet packet) {
        Header header = new Header();
        header.magic = 1944742139;
        header.setFlags(packet.headerFlags);
        // A positive type sets bodyFlag to 1, which tells convert that an 11-byte body header
        // follows the signature.
        header.bodyFlag = packet.type > 0 ? 1 : 0;
        header.version = 7;
        header.length = 11;
        header.options = packet.options;
        header.length = header.length + PushCrypto.getSecretBytes().length;
        // Counter, timestamp (in seconds) and signature are set only when there is payload. The
        // signature covers the unmodified packet, because transform compresses and encrypts only
        // after this method returns.
        if (packet.length > 0) {
            header.counter = PushCrypto.nextCounter();
            header.timestamp = (int) (System.currentTimeMillis() / 1000);
            header.signature = PushCrypto.buildPacket(packet, header.counter, header.timestamp);
            header.signatureLength = header.signature.length;
            header.length += header.signatureLength;
        } else if (header.encryptFlag == 0) {
            header.signatureLength = 0;
            header.length += 0;
        }
        CoreContext.resetCounters();
        return header;
    }

    /**
     * A version 1 frame carries an optional key block when encryptFlag is 48. It then carries
     * either nothing, which gives an empty type 0 packet, or a 3-byte body header of 2-byte length
     * and 1-byte type.
     */
    private Object decodeV1(SocketReader reader, Header header) throws Exception {
        if (header.encryptFlag == 48) {
            byte keyLength = readByte(reader);
            // A length byte above 127 reads as negative, so no key is read and the previously
            // cached key stays in use.
            if (keyLength > 0) {
                this.cachedKey = readBytes(reader, keyLength);
            }
        }
        if (header.bodyFlag == 0) {
            Packet emptyPacket = new Packet();
            emptyPacket.version = header.version;
            emptyPacket.type = 0;
            return emptyPacket;
        }
        byte[] bytes = readBytes(reader, 3);
        short length = ByteUtils.readShort(bytes, 0);
        int type = bytes[2] & 255;
        Packet packet = new Packet();
        packet.length = length;
        packet.type = (byte) type;
        packet.version = header.version;
        // Only type 26 is accepted in version 1; any other type is logged and dropped before its
        // payload is read.
        if (type != 26) {
            LogUtil.error(TAG, StringDecoder.decode("", ""));
            return null;
        }
        // A length of zero or less reads no payload, and the packet is returned without data.
        if (length > 0) {
            byte[] data = readBytes(reader, length);
            if (header.encryptFlag == 48) {
                // RC4 uses the cached key after decompressing it, or CoreContext's defaultKey when
                // no key has ever been cached.
                byte[] key = this.cachedKey;
                if (key == null) {
                    key = CoreContext.getInstance().defaultKey;
                } else {
                    key = CompressUtils.decompress(key);
                }
                data = Rc4Utils.rc4Crypt(data, key);
            }
            byte compressFlag = header.compressFlag;
            // A compressFlag of -128 is the 0x80 bit as a signed byte and means the data is
            // inflated; any other non-zero value drops the frame.
            if (compressFlag == -128) {
                data = ByteUtils.decompress(data);
            } else if (compressFlag != 0) {
                return null;
            }
            packet.setData(data);
        }
        return packet;
    }

    /**
     * Parses a version 7 frame after the 8-byte preamble. This mirrors the version 7 branch of
     * convert step for step, including the replay check on lastSeq and signature verification.
     */
    private static Object decodeV2(SocketReader reader, Header header) throws Exception {
        if (header.encryptFlag == 48) {
            LogUtil.error(TAG, StringDecoder.decode("", ""));
            return null;
        }
        // This length-prefixed block is where transform writes the secret bytes; on receipt it is
        // read and discarded.
        byte skipLength = readByte(reader);
        if (skipLength > 0) {
            readBytes(reader, skipLength);
        }
        header.options = readByte(reader);
        header.signatureLength = readByte(reader);
        if (header.signatureLength > 0) {
            header.signature = readBytes(reader, header.signatureLength);
        }
        if (header.bodyFlag == 0) {
            Packet emptyPacket = new Packet();
            emptyPacket.version = header.version;
            emptyPacket.type = 0;
            return emptyPacket;
        }
        // The 11 bytes are counter (4), timestamp (4), payload length (2) and type (1), in the
        // order transform writes them.
        byte[] bytes = readBytes(reader, 11);
        int counter = ByteUtils.readInt(bytes, 0);
        // counters must keep increasing; anything else is treated as a replay
        if (counter <= lastSeq) {
            // The exception ends the current frame. Because of the reset, the next frame with any
            // non-negative counter is accepted.
            lastSeq = -1;
            throw new Exception(StringDecoder.decode("", ""));
        }
        lastSeq = counter;
        int timestamp = ByteUtils.readInt(bytes, 4);
        short length = ByteUtils.readShort(bytes, 8);
        int type = bytes[10] & 255;
        Packet packet = new Packet();
        packet.length = length;
        packet.type = (byte) type;
        packet.version = header.version;
        packet.encryptType = header.encryptFlag;
        if (length > 0) {
            byte[] data = readBytes(reader, length);
            if (header.encryptFlag == 16) {
                // Flag 16 derives the key from this frame's own timestamp through digest2, the
                // same derivation transform uses for sessionKey.
                data = PushCrypto.decryptWithSessionKey(data, PushCrypto.digest2(ByteUtils.intToBytes(timestamp)));
            } else if (header.encryptFlag == 32) {
                // Under flag 32 only type 26 payloads are decrypted; any other type is dropped.
                if (type != 26) {
                    return null;
                }
                LogUtil.error(TAG, StringDecoder.decode("", ""));
                data = PushCrypto.decryptWithKeyMaterial(data, ByteUtils.intToBytes(timestamp));
            } else if (header.encryptFlag != 0) {
                return null;
            }
            byte compressFlag = header.compressFlag;
            if (compressFlag == -128) {
                data = ByteUtils.decompress(data);
            } else if (compressFlag != 0) {
                return null;
            }
            packet.setData(data);
            // Verification runs after decryption and decompression, because the sender signs the
            // plain data in buildHeader before compressing or encrypting it.
            if (!Arrays.equals(header.signature, PushCrypto.buildPacket(packet, counter, timestamp))) {
                LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "",
                        LogBuilder.buildLog("", "", TAG, TAG)), new Object[0]);
                return null;
            }
        } else if (length < 0) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "",
                    LogBuilder.buildLog("", "", TAG, TAG)), new Object[0]);
            return null;
        }
        return packet;
    }

    @Override
    public final Object convert(Object obj) throws Exception {
        SocketReader reader;
        if (obj instanceof SocketReader) {
            reader = (SocketReader) obj;
        } else {
            reader = null;
        }
        if (reader == null) {
            LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "",
                    LogBuilder.buildLog("", "", TAG, TAG)), new Object[0]);
            return null;
        }
        byte[] bytes = readBytes(reader, 8);
        if (ByteUtils.readInt(bytes, 0) != 1944742139) {
            return null;
        }
        Header header = new Header();
        header.length = bytes[4] & 255;
        header.version = bytes[5] & 255;
        header.setFlags(bytes[6]);
        header.bodyFlag = bytes[7] & 255;
        // Version 1 goes to decodeV1; apart from that, only version 7 is accepted.
        if (header.version == 1) {
            return decodeV1(reader, header);
        }
        if (header.version != 7) {
            LogUtil.error(TAG, StringDecoder.decode("", "") + header.version + StringDecoder.decode("", ""));
            LogUtil.writeFileLog(android.support.v4.media.c_2.a(new StringBuilder().append(TAG)
                    .append(StringDecoder.decode("", "")), header.version, "", ""), new Object[0]);
            return null;
        } else if (header.encryptFlag == 48) {
            LogUtil.error(TAG, StringDecoder.decode("", ""));
            return null;
        } else {
            // The secret-byte block is skipped as in decodeV2. Options and signature are read
            // before the body, so the signature is available for comparison later.
            byte skipLength = readByte(reader);
            if (skipLength > 0) {
                readBytes(reader, skipLength);
            }
            header.options = readByte(reader);
            header.signatureLength = readByte(reader);
            if (header.signatureLength > 0) {
                header.signature = readBytes(reader, header.signatureLength);
            }
            // With no body flag, an empty type 0 packet is returned without reading a body header
            // or checking the counter.
            if (header.bodyFlag == 0) {
                Packet emptyPacket = new Packet();
                emptyPacket.version = header.version;
                emptyPacket.type = 0;
                return emptyPacket;
            }
            byte[] bodyHeader = readBytes(reader, 11);
            int counter = ByteUtils.readInt(bodyHeader, 0);
            // counters must keep increasing; anything else is treated as a replay
            if (counter <= lastSeq) {
                lastSeq = -1;
                throw new Exception(StringDecoder.decode("", ""));
            }
            lastSeq = counter;
            int timestamp = ByteUtils.readInt(bodyHeader, 4);
            short length = ByteUtils.readShort(bodyHeader, 8);
            int type = bodyHeader[10] & 255;
            Packet packet = new Packet();
            packet.length = length;
            packet.type = (byte) type;
            packet.version = header.version;
            packet.encryptType = header.encryptFlag;
            // The payload goes through decryption, decompression and the signature check, in the
            // same order as decodeV2.
            if (length > 0) {
                byte[] data = readBytes(reader, length);
                if (header.encryptFlag == 16) {
                    data = PushCrypto.decryptWithSessionKey(data, PushCrypto.digest2(ByteUtils.intToBytes(timestamp)));
                } else if (header.encryptFlag == 32) {
                    if (type != 26) {
                        return null;
                    }
                    LogUtil.error(TAG, StringDecoder.decode("", ""));
                    data = PushCrypto.decryptWithKeyMaterial(data, ByteUtils.intToBytes(timestamp));
                } else if (header.encryptFlag != 0) {
                    return null;
                }
                byte compressFlag = header.compressFlag;
                if (compressFlag == -128) {
                    data = ByteUtils.decompress(data);
                } else if (compressFlag != 0) {
                    return null;
                }
                packet.setData(data);
                // A signature mismatch drops the packet, even though its data has already been
                // decoded.
                if (!Arrays.equals(header.signature, PushCrypto.buildPacket(packet, counter, timestamp))) {
                    LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "",
                            LogBuilder.buildLog("", "", TAG, TAG)), new Object[0]);
                    return null;
                }
            } else if (length < 0) {
                LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "",
                        LogBuilder.buildLog("", "", TAG, TAG)), new Object[0]);
                return null;
            }
            return packet;
        }
    }

    @Override
    public final Object transform(Object obj) throws Exception {
        byte[] bytes = null;
        if (obj instanceof Packet) {
            Packet packet = (Packet) obj;
            Header header = buildHeader(packet);
            if (packet.type > 0 && packet.length > 0) {
                if ((header.compressFlag & 192) == 128) {
                    packet.setData(ByteUtils.compress(packet.data));
                }
                if ((header.encryptFlag & 48) == 16) {
                    byte[] sessionKey = PushCrypto.digest2(ByteUtils.intToBytes(header.timestamp));
                    if ((header.options & 16) != 16) {
                        packet.setData(PushCrypto.encryptWithSessionKey(packet.data, sessionKey));
                    }
                } else if ((header.encryptFlag & 48) != 0) {
                    if ((header.encryptFlag & 48) == 48) {
                        LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "",
                                LogBuilder.buildLog("", "", TAG, TAG)), new Object[0]);
                        return null;
                    } else if ((header.encryptFlag & 48) != 32) {
                        LogUtil.error(TAG, StringDecoder.decode("", "") + (header.encryptFlag & 48) + StringDecoder.decode("", ""));
                        LogUtil.writeFileLog(android.support.v4.media.c_2.a(new StringBuilder().append(TAG)
                                .append(StringDecoder.decode("", "")), header.encryptFlag & 48, "", ""), new Object[0]);
                        return null;
                    } else {
                        LogUtil.writeFileLog(androidx.appcompat.widget.a_2.a("", "",
                                LogBuilder.buildLog("", "", TAG, TAG)), new Object[0]);
                    }
                }
            }
            // The size is the header length plus, for typed packets, the 11 body-header bytes and
            // packet.length as it stands here; for example, 47 + 11 + 100 gives 158.
            bytes = new byte[(header.length + (packet.type > 0 ? packet.length + 11 : 0))];
            ByteUtils.writeInt(1944742139, bytes, 0);
            bytes[4] = (byte) header.length;
            bytes[5] = (byte) header.version;
            // The flag parts are OR-ed back into one byte, which convert splits again through
            // setFlags.
            header.flags = header.flags | header.compressFlag | header.encryptFlag | header.reservedFlags;
            bytes[6] = (byte) header.flags;
            bytes[7] = (byte) header.bodyFlag;
            byte[] secretBytes = PushCrypto.getSecretBytes();
            bytes[8] = (byte) secretBytes.length;
            // The offset after the secret bytes comes from writeBytes' return value added to the
            // start index 9.
            int offset = ByteUtils.writeBytes(secretBytes, bytes, 9, secretBytes.length) + 9;
            header.options = header.options | header.firstOptionFlag | header.secondOptionFlag
                    | header.thirdOptionFlag | header.fourthOptionFlag;
            bytes[offset] = (byte) header.options;
            int i = offset + 1;
            // Without payload a zero signature length is written, so the receiver reads no
            // signature bytes.
            if (packet.length > 0) {
                bytes[i] = (byte) header.signatureLength;
                i = ByteUtils.writeBytes(header.signature, bytes, i + 1, header.signatureLength) + (i + 1);
            } else {
                bytes[i] = 0;
                i++;
            }
            // The counter, timestamp, 2-byte length and type written here form the 11-byte body
            // header that convert reads back before the payload.
            if (packet.type > 0) {
                int counterEnd = ByteUtils.writeInt(header.counter, bytes, i) + i;
                int timestampEnd = ByteUtils.writeInt(header.timestamp, bytes, counterEnd) + counterEnd;
                int lengthEnd = ByteUtils.writeShort(packet.length, bytes, timestampEnd) + timestampEnd;
                bytes[lengthEnd] = (byte) packet.type;
                int dataStart = lengthEnd + 1;
                if (packet.length > 0) {
                    ByteUtils.writeBytes(packet.data, bytes, dataStart, packet.length);
                }
            }
        }
        return bytes;
    }
}

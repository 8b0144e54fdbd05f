/*
 * Translates between Message objects and Packets in the codec chain. transform wraps a Message's
 * encoded bytes in a Packet carrying its type, header flags and options, or maps an array to
 * packets that carry type and data only. convert picks a Message subclass from the packet type,
 * decodes the data into it, and applies a JSON content check to push packets. The constructor
 * links this node to the given one through insertBefore.
 */
package com.igexin.push.codec;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.ChainNode;
import com.igexin.c.a.b.socket.ExceptionFormatter;
import com.igexin.push.message.AckPacket;
import com.igexin.push.message.ClientInfoMessage;
import com.igexin.push.protocol.message.Message;
import com.igexin.push.message.Packet;
import com.igexin.push.message.PingMessage;
import com.igexin.push.message.PingReplyMessage;
import com.igexin.push.message.PushPacket;
import com.igexin.push.message.ReplyMessage;
import com.igexin.push.message.SessionPacket;

import org.json.JSONObject;

import text.StringDecoder;

public final class PushCodec extends ChainNode {
    private static final String TAG = StringDecoder.decode("", "");

    public PushCodec(String str, ChainNode next) {
        super(str, (byte) 0);
        insertBefore(next);
    }

    /**
     * Returns true only for a type 26 packet whose PushPacket has flag 128 set and whose value
     * parses as a JSON object with a given key holding a given string. Parse errors are logged and
     * give false.
     */
    private static boolean isValidPush(Packet packet, Message message) {
        boolean valid = false;
        if (packet.type == 26) {
            PushPacket push = (PushPacket) message;
            if (push.isFlag128() && push.value != null) {
                try {
                    JSONObject content = new JSONObject((String) push.value);
                    if (content.has(StringDecoder.decode("", ""))) {
                        String result = content.getString(StringDecoder.decode("", ""));
                        if (!(result == null || !result.equals(StringDecoder.decode("", "")))) {
                            valid = true;
                        }
                    }
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                    LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
                }
            }
        }
        return valid;
    }

    @Override
    public final Object transform(Object obj) throws Exception {
        if (obj instanceof Message) {
            Message message = (Message) obj;
            Packet packet = new Packet();
            packet.type = (byte) message.packetType;
            packet.setData(message.encode());
            packet.headerFlags = message.headerFlags;
            packet.options = message.options;
            return packet;
        }
        // In the array form headerFlags and options are not copied, so those packets keep Packet's
        // defaults for them.
        if (obj instanceof Message[]) {
            Message[] messages = (Message[]) obj;
            Packet[] packets = new Packet[messages.length];
            for (int i = 0; i < messages.length; i++) {
                packets[i] = new Packet();
                packets[i].type = (byte) messages[i].packetType;
                packets[i].setData(messages[i].encode());
            }
            return packets;
        }
        return null;
    }

    @Override
    public final Object convert(Object obj) throws Exception {
        // A non-null input that is not a Packet throws ClassCastException here.
        Packet packet = (Packet) obj;
        Message message = null;
        if (packet != null) {
            switch (packet.type) {
                case 0:
                    message = new PingMessage();
                    break;
                case 5:
                    message = new AckPacket();
                    break;
                case 9:
                    message = new SessionPacket();
                    break;
                case 20:
                    message = new ReplyMessage();
                    break;
                case 26:
                    message = new PushPacket();
                    break;
                case 37:
                    message = new ClientInfoMessage();
                    break;
                case 97:
                    message = new PingReplyMessage();
                    break;
            }
            // An unknown type, or a version other than 1 or 7, returns null before decode is
            // called.
            if ((packet.version != 1 && packet.version != 7) || message == null) {
                return null;
            }
            message.decode(packet.data);
            // For version 7 the push check applies only when encryptType is 32. For version 1
            // every message must pass it, so only valid type 26 pushes are returned, and empty
            // type 0 packets give null.
            if (packet.version == 7) {
                if (packet.encryptType == 32 && !isValidPush(packet, message)) {
                    LogUtil.error(TAG, StringDecoder.decode("", ""));
                    return null;
                }
                return message;
            } else if (isValidPush(packet, message)) {
                return message;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}

package socket;

import java.io.IOException;
import java.nio.channels.ByteChannel;

import io.DataBuffer;

/**
 * A buffer that writes its own bytes to a channel.
 */
public interface ChannelWritableBuffer extends DataBuffer {
    int writeTo(ByteChannel channel, int index, int length) throws IOException;
}

/*
 * Adapts a ByteChannel to the NetworkEndpoint interface by moving bytes between a DataBuffer's
 * readable range (getIndex to putIndex) and the channel. When the channel is a SocketChannel, the
 * socket and its addresses are cached at construction and half-close is supported. Input and
 * output each have a shutdown flag; once both are set, the channel is closed. A read that hits end
 * of stream shuts input down, and also closes the channel if output was already shut. The wait
 * methods return at once and flush does nothing, so callers see a channel that is always ready.
 */
package socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SocketChannel;

import io.DataBuffer;
import io.NetworkEndpoint;
import logging.ClassLogger;
import logging.LoggerRegistry;
import text.StringDecoder;

public class SocketChannelEndpoint
  implements NetworkEndpoint
{
  /**
   * Set once in the static initializer at the end of the class.
   */
  public static final ClassLogger LOG;
  public final ByteChannel channel;
  public final InetSocketAddress localAddress;
  public final InetSocketAddress remoteAddress;
  /**
   * Volatile so shutdowns requested on one thread are seen by reads on another; the flag is set
   * even when there is no socket to shut down.
   */
  public volatile boolean inputShutdown;
  public volatile boolean outputShutdown;
  /**
   * Reused two-slot array for gathering writes; it is shared state, which is why gatherWrite is
   * synchronized on this endpoint.
   */
  public final ByteBuffer[] gatherBuffers;
  /**
   * Holds the last requested value as given, which may be non-positive, while the socket itself
   * receives 0 for those values.
   */
  public volatile int soTimeout;
  /**
   * Null when the channel is not a SocketChannel; the address getters then return null or 0, and
   * the shutdown methods only set their flags.
   */
  public final Socket socket;

  /**
   * The timeout is read from the socket; with no socket it keeps the default 0.
   */
  public SocketChannelEndpoint(ByteChannel channel)
    throws IOException
  {
    this.gatherBuffers = new ByteBuffer[2];

    this.channel = channel;
    this.socket = ((channel instanceof SocketChannel) ? ((SocketChannel)channel).socket() : null);
    if (this.socket != null)
    {
      this.localAddress = ((InetSocketAddress)this.socket.getLocalSocketAddress());
      this.remoteAddress = ((InetSocketAddress)this.socket.getRemoteSocketAddress());
      this.soTimeout = this.socket.getSoTimeout();
    }
    else
    {
      this.remoteAddress = null;
      this.localAddress = null;
    }
  }

  /**
   * Unlike setSoTimeout, the value goes to the socket unclamped, so a negative timeout makes
   * Socket.setSoTimeout throw.
   */
  public SocketChannelEndpoint(ByteChannel channel, int soTimeout)
    throws IOException
  {
    this.gatherBuffers = new ByteBuffer[2];

    this.channel = channel;
    this.soTimeout = soTimeout;
    this.socket = ((channel instanceof SocketChannel) ? ((SocketChannel)channel).socket() : null);
    if (this.socket != null)
    {
      this.localAddress = ((InetSocketAddress)this.socket.getLocalSocketAddress());
      this.remoteAddress = ((InetSocketAddress)this.socket.getRemoteSocketAddress());
      this.socket.setSoTimeout(this.soTimeout);
    }
    else
    {
      this.remoteAddress = null;
      this.localAddress = null;
    }
  }

  @Override
  public void shutdownInput()
    throws IOException
  {
    shutdownInputSocket();
  }

  @Override
  public boolean isInputShutdown()
  {
    // Input also counts as shut when the channel is closed or the socket itself reports input
    // shutdown.
    return (this.inputShutdown) || (!this.channel.isOpen()) || ((this.socket != null) && (this.socket.isInputShutdown()));
  }

  @Override
  public void shutdownOutput()
    throws IOException
  {
    shutdownOutputSocket();
  }

  @Override
  public boolean isOutputShutdown()
  {
    return (this.outputShutdown) || (!this.channel.isOpen()) || ((this.socket != null) && (this.socket.isOutputShutdown()));
  }

  @Override
  public int readBuffer(DataBuffer buffer)
    throws IOException
  {
    // Once input is shut, -1 is returned without touching the channel.
    if (this.inputShutdown) {
      return -1;
    }
    int i = 0;

    DataBuffer underlying = buffer.buffer();
    if ((underlying instanceof NioDataBuffer))
    {
      ByteBuffer byteBuffer = ((NioDataBuffer)underlying).byteBuffer();
      try
      {
        // The backing ByteBuffer's position is changed here, so changes are serialized on the
        // buffer itself, and the finally block puts the position back to 0 for other users.
        synchronized (byteBuffer)
        {
          try
          {
            // Bytes go into the free space after putIndex; the position the channel leaves becomes
            // the new putIndex.
            byteBuffer.position(buffer.putIndex());
            i = this.channel.read(byteBuffer);
          }
          finally
          {
            // Keep what was read and rewind the shared buffer, even if the read failed
            buffer.setPutIndex(byteBuffer.position());
            byteBuffer.position(0);
          }
        }

        // End of stream on an open channel half-closes input, and closes fully when output was
        // already shut.
        if ((i < 0) && (isOpen()))
        {
          if (!isInputShutdown()) {
            shutdownInput();
          }
          if (isOutputShutdown()) {
            this.channel.close();
          }
        }
      }
      catch (IOException e)
      {
        // A read that throws leaves i at 0, so the channel is closed and the method reports end of
        // stream as -1 instead of propagating the error.
        LOG.warn(StringDecoder.decode("", ""), e);
        try
        {
          if (this.channel.isOpen()) {
            this.channel.close();
          }
        }
        catch (Exception closeException)
        {
          LOG.ignore(closeException);
        }
        if (i > 0) {
          throw e;
        }
        i = -1;
      }
    }
    else
    {
      // Reading only works into NIO-backed buffers.
      throw new IOException(StringDecoder.decode("", ""));
    }
    return i;
  }

  @Override
  public int writeBuffer(DataBuffer buffer)
    throws IOException
  {
    int i;
    DataBuffer underlying = buffer.buffer();
    if ((underlying instanceof NioDataBuffer))
    {
      // A read-only view is used so that setting position and limit does not disturb the shared
      // buffer. For example, with getIndex 10 and putIndex 30, a write of 12 bytes leads to
      // skip(12), leaving 8 bytes readable.
      ByteBuffer byteBuffer = ((NioDataBuffer)underlying).byteBuffer().asReadOnlyBuffer();
      byteBuffer.position(buffer.getIndex());
      byteBuffer.limit(buffer.putIndex());
      i = this.channel.write(byteBuffer);
      if (i > 0) {
        buffer.skip(i);
      }
    }
    else if ((underlying instanceof ChannelWritableBuffer))
    {
      // This buffer type writes itself to the channel, starting at getIndex for length bytes.
      i = ((ChannelWritableBuffer)underlying).writeTo(this.channel, buffer.getIndex(), buffer.length());
      if (i > 0) {
        buffer.skip(i);
      }
    }
    else
    {
      // Other buffers need a backing array; ByteBuffer.wrap shares that array without copying it.
      if (buffer.array() == null) {
        throw new IOException(StringDecoder.decode("", ""));
      }
      ByteBuffer wrapped = ByteBuffer.wrap(buffer.array(), buffer.getIndex(), buffer.length());

      i = this.channel.write(wrapped);
      if (i > 0) {
        buffer.skip(i);
      }
    }
    return i;
  }

  @Override
  public int writeGathering(DataBuffer first, DataBuffer second, DataBuffer third)
    throws IOException
  {
    int i = 0;
    DataBuffer firstUnderlying = first == null ? null : first.buffer();
    DataBuffer secondUnderlying = second == null ? null : second.buffer();
    // The gathering path needs a gathering channel and two non-empty NIO-backed buffers; the third
    // buffer is not written on that path.
    if (((this.channel instanceof GatheringByteChannel)) && (first != null) && (first.length() != 0) && ((firstUnderlying instanceof NioDataBuffer)) && (second != null) && (second.length() != 0) && ((secondUnderlying instanceof NioDataBuffer))) {
      i = gatherWrite(first, ((NioDataBuffer)firstUnderlying).byteBuffer(), second, ((NioDataBuffer)secondUnderlying).byteBuffer());
    } else {
      // Each later buffer is written only once the ones before it are empty
      if ((first != null) && (first.length() > 0)) {
        i = writeBuffer(first);
      }
      if (((first == null) || (first.length() == 0)) && (second != null) && (second.length() > 0)) {
        i += writeBuffer(second);
      }
      if (((first == null) || (first.length() == 0)) && ((second == null) || (second.length() == 0)) && (third != null) && (third.length() > 0)) {
        i += writeBuffer(third);
      }
    }
    return i;
  }

  public int gatherWrite(DataBuffer first, ByteBuffer firstBytes, DataBuffer second, ByteBuffer secondBytes)
    throws IOException
  {
    // Holding the lock on this endpoint keeps two callers from overwriting gatherBuffers at the
    // same time.
    synchronized (this)
    {
      firstBytes = firstBytes.asReadOnlyBuffer();
      firstBytes.position(first.getIndex());
      firstBytes.limit(first.putIndex());
      secondBytes = secondBytes.asReadOnlyBuffer();
      secondBytes.position(second.getIndex());
      secondBytes.limit(second.putIndex());

      this.gatherBuffers[0] = firstBytes;
      this.gatherBuffers[1] = secondBytes;
      int written = (int)((GatheringByteChannel)this.channel).write(this.gatherBuffers);
      // For example, with first.length() 100 and second.length() 50, writing 130 bytes clears
      // first and skips 30 in second, while writing 60 bytes only skips 60 in first.
      int i = first.length();
      // Anything beyond the first buffer's length came from the second one
      if (written > i)
      {
        first.clear();
        second.skip(written - i);
      }
      else if (written > 0)
      {
        first.skip(written);
      }
      return written;
    }
  }

  @Override
  public void flush()
    throws IOException
  {
  }

  @Override
  public boolean awaitReadable(long timeout)
    throws IOException
  {
    // The timeout is ignored and the call never blocks; awaitWritable behaves the same way.
    return true;
  }

  @Override
  public boolean awaitWritable(long timeout)
    throws IOException
  {
    return true;
  }

  /**
   * The flag is set first, so readBuffer stops at once even if the socket call fails or there is
   * no socket. A SocketException is logged and swallowed, and the finally block closes the channel
   * when output is already shut.
   */
  public final void shutdownInputSocket()
    throws IOException
  {
    LOG.debug(StringDecoder.decode("", ""), this);
    this.inputShutdown = true;
    if ((this.channel.isOpen()) && (this.socket != null)) {
      try
      {
        if (!this.socket.isInputShutdown()) {
          this.socket.shutdownInput();
        }
      }
      catch (SocketException e)
      {
        LOG.debug(e.toString());
        LOG.ignore(e);
      }
      finally
      {
        if (this.outputShutdown) {
          close();
        }
      }
    }
  }

  /**
   * Mirror of shutdownInputSocket: it sets the output flag, and closes the channel once input is
   * also shut.
   */
  public final void shutdownOutputSocket()
    throws IOException
  {
    LOG.debug(StringDecoder.decode("", ""), this);
    this.outputShutdown = true;
    if ((this.channel.isOpen()) && (this.socket != null)) {
      try
      {
        if (!this.socket.isOutputShutdown()) {
          this.socket.shutdownOutput();
        }
      }
      catch (SocketException e)
      {
        LOG.debug(e.toString());
        LOG.ignore(e);
      }
      finally
      {
        if (this.inputShutdown) {
          close();
        }
      }
    }
  }

  @Override
  public void close()
    throws IOException
  {
    LOG.debug(StringDecoder.decode("", ""), this);
    this.channel.close();
  }

  @Override
  public String getLocalHost()
  {
    if (this.socket == null) {
      return null;
    }
    // A missing or wildcard local address yields the decoded fallback string instead of an
    // address.
    return (this.localAddress == null) || (this.localAddress.getAddress() == null) || (this.localAddress.getAddress().isAnyLocalAddress()) ? StringDecoder.decode("", "") : this.localAddress.getAddress().getHostAddress();
  }

  @Override
  public String getLocalHostName()
  {
    if (this.socket == null) {
      return null;
    }
    return (this.localAddress == null) || (this.localAddress.getAddress() == null) || (this.localAddress.getAddress().isAnyLocalAddress()) ? StringDecoder.decode("", "") : this.localAddress.getAddress().getCanonicalHostName();
  }

  @Override
  public int getLocalPort()
  {
    if (this.socket == null) {
      return 0;
    }
    // With a socket but no known address this returns -1, which differs from the 0 returned when
    // there is no socket.
    return this.localAddress == null ? -1 : this.localAddress.getPort();
  }

  @Override
  public String getRemoteHost()
  {
    if (this.socket == null) {
      return null;
    }
    // Unlike the local getters there is no wildcard check here; a known remote address is reported
    // as is.
    return this.remoteAddress == null ? null : this.remoteAddress.getAddress().getHostAddress();
  }

  @Override
  public String getRemoteHostName()
  {
    if (this.socket == null) {
      return null;
    }
    return this.remoteAddress == null ? null : this.remoteAddress.getAddress().getCanonicalHostName();
  }

  @Override
  public int getRemotePort()
  {
    if (this.socket == null) {
      return 0;
    }
    return this.remoteAddress == null ? -1 : this.remoteAddress.getPort();
  }

  @Override
  public boolean isBlocking2()
  {
    // Channels that are not selectable have no non-blocking mode, so they count as blocking.
    return (!(this.channel instanceof SelectableChannel)) || (((SelectableChannel)this.channel).isBlocking());
  }

  @Override
  public boolean isOpen()
  {
    return this.channel.isOpen();
  }

  @Override
  public void setSoTimeout(int timeout)
    throws IOException
  {
    // The socket is only touched when the value changes; non-positive values become 0, which
    // java.net.Socket treats as no timeout. The raw value is still stored.
    if ((this.socket != null) && (timeout != this.soTimeout)) {
      this.socket.setSoTimeout(timeout > 0 ? timeout : 0);
    }
    this.soTimeout = timeout;
  }

  @Override
  public int getSoTimeout()
  {
    return this.soTimeout;
  }

  @Override
  public Object getTransport()
  {
    // Exposes the raw channel; getChannel returns the same object.
    return this.channel;
  }

  public ByteChannel getChannel()
  {
    return this.channel;
  }

  static
  {
    LOG = LoggerRegistry.forClass(SocketChannelEndpoint.class);
  }
}

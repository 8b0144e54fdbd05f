/*
 * A channel type that adds a shutdown operation, which can fail with IOException.
 */
package socket;

import java.io.IOException;

import io.BaseChannel;

public abstract interface ShutdownChannel
  extends BaseChannel
{
  public abstract void shutdown()
    throws IOException;
}

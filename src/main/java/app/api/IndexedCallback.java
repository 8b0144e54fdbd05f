/*
 * Passes its stored index to the owning loader's listener, read when run rather than at
 * construction, and does nothing if no listener is set.
 */
package app.api;

import listener.LoadListener;

public class IndexedCallback implements Runnable {
  @Override
  public void run() {
    LoadListener listener = this.owner.listener;
    if (listener != null) {
      listener.onLoad(this.index);
    }

  }

  public IndexedCallback(Loader owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  public final int index;
  public final Loader owner;
}

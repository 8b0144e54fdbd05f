/*
 * Listener called with the async request when it completes or times out.
 */
package servlet.async;

import java.util.EventListener;

public interface AsyncListener extends EventListener {
    public void onComplete(AsyncRequest event);

    public void onTimeout(AsyncRequest event);
}

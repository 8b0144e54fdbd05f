/*
 * Operations a wrapped servlet request offers for suspending, resuming, timing out and completing
 * async handling, plus its own attribute storage. AsyncRequestFactory builds implementations, and
 * AsyncDispatchFilter reads the finish state.
 */
package servlet.async;

import javax.servlet.ServletResponse;

import text.StringDecoder;

public interface AsyncRequest {

    public void addListener(AsyncListener listener);

    public void setResponse(ServletResponse response);

    public void setTimeout(long timeout);

    /**
     * Signals through AsyncException, an Error, which is not a checked exception.
     */
    public void await() throws AsyncException;

    public boolean hasTimedOut();

    public boolean isDispatched();

    public boolean isExpired();

    public ServletResponse getResponse();

    public boolean isStarted();

    public void complete();

    public void resume();

    public void start();

    boolean isResumed();


    public void setAttribute(String name, Object value);


    public Object getAttribute(String name);


    public void removeAttribute(String name);

    /**
     * Computed once when the interface is initialised.
     */
    public static final String asyncAttributeKey = StringDecoder.decode("", "");

}

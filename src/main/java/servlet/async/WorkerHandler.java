/*
 * Lets a servlet suspend a request on a single thread. The servlet calls start and then await,
 * which throws AsyncException to get out of the servlet. The filter then calls isFinished, which
 * blocks on this object's monitor until resume, complete or the timeout arrives. isFinished
 * returns false to ask the filter to run the chain again, or true once the request is done and the
 * onComplete listeners have run. All fields are read and written under the monitor, and listeners
 * are called outside it.
 */
package servlet.async;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * The faux continuation: where the container has no async support, the filter's thread waits
 * while the request is suspended, and runs the chain again when it is resumed or times out.
 */
public class WorkerHandler implements AsyncDispatchFilter.AsyncFilterRequest {
    private static final int HANDLING = 1;   // in the chain
    private static final int SUSPENDING = 2; // suspended, chain still running
    private static final int RESUMING = 3;   // resumed before the chain returned
    private static final int COMPLETING = 4; // completed before the chain returned
    private static final int SUSPENDED = 5;  // waiting in the filter
    private static final int COMPLETE = 6;

    private final ServletRequest request;
    private final List<AsyncListener> listeners = new ArrayList<>();
    private ServletResponse response;
    private int state = HANDLING;
    /**
     * Becomes false when the chain is run again, which isDispatched reports.
     */
    private boolean initial = true;
    private boolean resumed;
    private boolean expired;
    /**
     * 30 seconds for each suspension, counted from when isFinished starts to wait.
     */
    private long timeoutMs = 30000L;

    public WorkerHandler(ServletRequest request) {
        this.request = request;
    }

    @Override
    public synchronized boolean shouldFilterResponse(ServletResponse response) {
        this.response = response;
        // Only a request still in the chain without a start has its response filtered.
        return state == HANDLING;
    }

    @Override
    public boolean isFinished() {
        // Listeners are copied under the lock and called after it is released, so a listener added
        // meanwhile cannot disturb the loop.
        List<AsyncListener> toNotify;
        boolean timedOut = false;
        synchronized (this) {
            switch (state) {
                case SUSPENDING:
                    state = SUSPENDED;
                    // The deadline is fixed once, so a wake-up does not restart the wait: with
                    // 30000 and a wake-up at 10 s, the next wait is 20000.
                    long end = System.currentTimeMillis() + timeoutMs;
                    long wait;
                    // The wait > 0 test keeps wait(0) from blocking forever, so a timeout of 0 or
                    // less expires at once.
                    while (state == SUSPENDED && (wait = end - System.currentTimeMillis()) > 0) {
                        try {
                            wait(wait);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag and stops waiting; the state is still
                            // SUSPENDED, so the request counts as expired.
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                    if (state == SUSPENDED) {
                        expired = true;
                        timedOut = true;
                    }
                    break;
                // Nothing to do here; the block below sends it back through the chain.
                case RESUMING:
                    break;
                case HANDLING:
                case COMPLETING:
                    state = COMPLETE;
                    break;
                // Already COMPLETE: it reports finished without calling the listeners a second
                // time.
                default:
                    return true;
            }
            toNotify = new ArrayList<>(listeners);
        }
        if (timedOut) {
            // A listener may call complete() here, which moves SUSPENDED to COMPLETING, so the
            // block below finishes the request instead of running the chain again.
            for (AsyncListener listener : toNotify) listener.onTimeout(this);
        }
        synchronized (this) {
            // Any other state here is RESUMING or a still-SUSPENDED expired request.
            if (state == COMPLETE || state == COMPLETING) {
                state = COMPLETE;
            } else {
                // resumed or expired: run the chain again
                state = HANDLING;
                initial = false;
                return false;
            }
        }
        for (AsyncListener listener : toNotify) listener.onComplete(this);
        return true;
    }

    @Override
    public synchronized void addListener(AsyncListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void setResponse(ServletResponse response) {
        this.response = response;
    }

    @Override
    public synchronized ServletResponse getResponse() {
        return response;
    }

    @Override
    public synchronized void setTimeout(long timeout) {
        this.timeoutMs = timeout;
    }

    @Override
    public synchronized void start() {
        // Only one start is allowed in each pass through the chain.
        if (state != HANDLING) throw new IllegalStateException("not in the chain: " + state);
        state = SUSPENDING;
        resumed = false;
        expired = false;
    }

    @Override
    public synchronized void resume() {
        // Ignored unless suspended, so a resume after complete changes nothing.
        if (state == SUSPENDING || state == SUSPENDED) {
            state = RESUMING;
            resumed = true;
            notifyAll();
        }
    }

    @Override
    public synchronized void complete() {
        // Also allowed while handling; isFinished then turns COMPLETING into COMPLETE.
        if (state == SUSPENDING || state == SUSPENDED || state == HANDLING) {
            state = COMPLETING;
            notifyAll();
        }
    }

    /** Leaves the servlet while suspended, so that the filter can wait. */
    @Override
    public synchronized void await() throws AsyncException {
        // Only in SUSPENDING does the exception go back to the filter; in every other state it is
        // IllegalStateException.
        if (state == SUSPENDING) throw new AsyncException();
        throw new IllegalStateException("not suspended");
    }

    @Override
    public synchronized boolean hasTimedOut() {
        return expired;
    }

    @Override
    public synchronized boolean isExpired() {
        return expired;
    }

    @Override
    public synchronized boolean isDispatched() {
        return !initial;
    }

    @Override
    public synchronized boolean isStarted() {
        return state == SUSPENDING || state == SUSPENDED;
    }

    @Override
    public synchronized boolean isResumed() {
        return resumed;
    }

    @Override
    public void setAttribute(String name, Object value) {
        // Attributes live on the request object, so they are still there when the chain runs
        // again.
        request.setAttribute(name, value);
    }

    @Override
    public Object getAttribute(String name) {
        return request.getAttribute(name);
    }

    @Override
    public void removeAttribute(String name) {
        request.removeAttribute(name);
    }
}

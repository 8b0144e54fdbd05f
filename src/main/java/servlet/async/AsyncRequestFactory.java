/*
 * Picks, once at class load, how a servlet request can be wrapped as an AsyncRequest, probing the
 * classpath by reflection. wrap then uses the first strategy that is available: a plain wrapper
 * class, a bound wrapper that also takes a context object, or WorkerHandler. The result is cached
 * as a request attribute, so repeated calls for the same request return the same object.
 */
package servlet.async;

import java.lang.reflect.Constructor;

import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;
import javax.servlet.ServletResponse;

import text.StringDecoder;

public class AsyncRequestFactory {

    public static Constructor<? extends AsyncRequest> wrapperConstructor;

    public static Constructor<? extends AsyncRequest> boundWrapperConstructor;

    public static boolean wrapperAvailable = false;

    public static boolean boundWrapperAvailable = false;


    public static Class<?> contextClass = null;


    static {

        try {
            Class<? extends AsyncRequest> c = null;
            // getMethod throws, rather than returning null, when the method is absent; the catch
            // below then marks the wrapper unavailable.
            boolean supported = ServletRequest.class.getMethod(
                    StringDecoder.decode("", "")) != null;
            if (supported) {
                c = AsyncRequestFactory.class.getClassLoader()
                        .loadClass(
                                StringDecoder.decode("", ""))
                        .asSubclass(AsyncRequest.class);
                wrapperConstructor = c.getConstructor(ServletRequest.class);
                wrapperAvailable = true;
            }
        } catch (Exception ex) {
            wrapperAvailable = false;
            wrapperConstructor = null;
        }

        try {
            Class<?> fromBinding = AsyncRequestFactory.class.getClassLoader()
                    .loadClass(StringDecoder.decode("", ""));
            // loadClass throws instead of returning null, so a missing class is handled by the
            // catch below.
            if( fromBinding != null ) {
                Class<? extends AsyncRequest> c = AsyncRequestFactory.class.getClassLoader()
                        .loadClass(
                                StringDecoder.decode("", ""))
                        .asSubclass(AsyncRequest.class);
                boundWrapperConstructor = c.getConstructor(ServletRequest.class, fromBinding );
                boundWrapperAvailable = true;
            }
        } catch (Exception ex) {
            boundWrapperAvailable = false;
            boundWrapperConstructor = null;
        }

        try {
            // A null contextClass only changes how wrap chooses between the bound wrapper and
            // WorkerHandler.
            contextClass = AsyncRequestFactory.class.getClassLoader().loadClass(
                StringDecoder.decode("", ""));
        } catch( Exception ex ) {
            contextClass = null;
        }
    }

    public static AsyncRequest wrap( ServletRequest request ) {

        AsyncRequest apr = (AsyncRequest)request
                .getAttribute(StringDecoder.decode("", ""));
        // An object cached for this request is returned before any unwrapping.
        if( apr != null )
            return apr;

        // Every wrapper layer is stripped, so the new object wraps, and is stored on, the
        // innermost request.
        while( request instanceof ServletRequestWrapper)
        {
            request = ((ServletRequestWrapper)request).getRequest();
        }

        if (wrapperAvailable) {
            try {
                apr = wrapperConstructor.newInstance(request);
                request.setAttribute(StringDecoder.decode("", ""), apr);
                return apr;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }

        } else if( boundWrapperAvailable ) {
            Object context = request.getAttribute(StringDecoder.decode("", ""));
            try {
                // The bound wrapper is used only when a context attribute exists and is not an
                // instance of contextClass; otherwise WorkerHandler is used.
                if( context != null && contextClass != null && !contextClass.isInstance( context ) ) {
                    apr = boundWrapperConstructor.newInstance(request, context);

                } else {
                    apr = new WorkerHandler( request );
                }
                request.setAttribute(StringDecoder.decode("", ""), apr);
                return apr;
            } catch (Exception ex) {
                // Reflection failures are rethrown unchecked, so callers see them as
                // RuntimeException.
                throw new RuntimeException(ex);
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }

    @Deprecated
    public static AsyncRequest wrapWithResponse(ServletRequest req, ServletResponse res) {
        return wrap( req );
    }

}

/*
 * A servlet filter that either passes each request straight down the chain or, when async handling
 * is active, repeats the chain until a per-request AsyncFilterRequest reports that it is finished.
 * init derives the flags debug, compatMode, asyncEnabled and asyncActive from init parameters. Any
 * parameter that is absent falls back to defaults based on the container's FilterConfig package,
 * the servlet major version and AsyncRequestFactory's probes. The request object is kept as a
 * request attribute, so nested filter passes reuse it.
 */
package servlet.async;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import text.StringDecoder;

public class AsyncDispatchFilter implements Filter {

    public boolean asyncEnabled;

    public boolean compatMode;

    /**
     * doFilter looks only at this flag to choose between the looping path and a single plain pass.
     */
    public boolean asyncActive;

    public boolean debug;

    /**
     * Static, so it is shared by every instance; it is set only once init completes.
     */
    public static boolean initialized = false;

    public ServletContext servletContext;

    /**
     * Static and only ever switched on here: one instance with debug enabled turns it on for all.
     */
    public static boolean loggingEnabled = false;

    public interface AsyncFilterRequest extends AsyncRequest {
        /**
         * Decides whether the chain runs on a given pass of the loop; isFinished ends the loop.
         */
        public boolean shouldFilterResponse(ServletResponse response);
        public boolean isFinished();
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

        // True when the FilterConfig class belongs to one fixed package; when true, it turns off
        // the default for both compatMode and asyncEnabled.
        boolean configPackageMatches = StringDecoder.decode("", "").equals(filterConfig.getClass().getPackage().getName());


        servletContext = filterConfig.getServletContext();
        String debugString = filterConfig.getInitParameter(StringDecoder.decode("", ""));
        debug = (( debugString != null && Boolean.parseBoolean( debugString)));
        if (debug)
            loggingEnabled = true;

        String compatString = filterConfig.getInitParameter(StringDecoder.decode("", ""));
        // A second parameter name is tried when the first is absent.
        if( compatString == null )
            compatString = filterConfig.getInitParameter(StringDecoder.decode("", ""));
        if( compatString != null )
            compatMode = Boolean.parseBoolean( compatString );
        else
            compatMode = (AsyncRequestFactory.boundWrapperAvailable && !configPackageMatches);

        String asyncEnabledString = filterConfig.getInitParameter(StringDecoder.decode("", ""));
        if( asyncEnabledString != null )
            asyncEnabled = Boolean.parseBoolean(asyncEnabledString);
        else
            asyncEnabled = (!configPackageMatches && !compatMode && servletContext.getMajorVersion() < 3);

        asyncActive = (asyncEnabled || compatMode);

        if (debug)
            servletContext.log(StringDecoder.decode("", "") + configPackageMatches + StringDecoder.decode("", "")
                    + compatMode + "" + "" + asyncEnabled + "" + "" + asyncActive + "" + ""
                    + AsyncRequestFactory.wrapperAvailable);

        initialized = true;
    }




    @Override
    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain chain) throws IOException, ServletException {


        if (asyncActive) {
            AsyncRequest existing = (AsyncRequest) request
                                .getAttribute(StringDecoder.decode("", ""));
            AsyncFilterRequest apr;

            // In compat-only mode, or when a WorkerHandler already exists from an outer pass, the
            // existing attribute is reused, and it may be null.
            if (!asyncEnabled || (existing != null && existing instanceof WorkerHandler) ) {
                apr = (AsyncFilterRequest) existing;
            } else {
                apr = new WorkerHandler( request );
                request.setAttribute(StringDecoder.decode("", ""), apr);
            }

            // repeat the chain until the request reports it is finished
            boolean finished;
            do {
                try {
                    // With no request object yet, the chain runs on every pass.
                    if (apr == null || apr.shouldFilterResponse( response ) ) {

                        chain.doFilter( request, response );
                    }
                } catch (AsyncException ex) {
                    log(StringDecoder.decode("", ""), ex);
                } finally {
                    if( apr == null )
                        apr = (AsyncFilterRequest) request
                            .getAttribute(StringDecoder.decode("", ""));

                    // A request with no async object counts as finished, so the loop then stops
                    // after one pass.
                    finished = apr == null || apr.isFinished();
                }
            } while (!finished);
        } else {
            try {
                chain.doFilter( request, response );
            } catch (AsyncException ex) {
                log(StringDecoder.decode("", ""), ex);
            }
        }
    }

    @Override
    public void destroy() {

    }

    public final void log( String msg ) {
        if( debug )
            servletContext.log( msg );
    }

    public final void log( String msg, Throwable t ) {
        if( !debug )
            return;
        // AsyncException is logged as a single line without a stack trace, while other throwables
        // get a full trace.
        if( t instanceof AsyncException )
            servletContext.log( msg + StringDecoder.decode("", "") + t);
        else
            servletContext.log( msg, t );
    }

}

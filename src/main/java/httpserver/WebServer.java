package httpserver;

import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

/**
 * The HTTP server that serves local media to a renderer, on NanoHTTPD. The settings
 * httpserver.host and httpserver.port (system properties) override the address it binds.
 */
public abstract class WebServer extends NanoHTTPD {

    public WebServer(String hostname, int port) {
        super(System.getProperty("httpserver.host", hostname), Integer.getInteger("httpserver.port", port));
    }

    /** The request that {@link #serve(Session)} answers. */
    public static final class Session {
        private final IHTTPSession session;

        Session(IHTTPSession session) {
            this.session = session;
        }

        public String getUri() {
            return session.getUri();
        }
    }

    @Override
    public final Response serve(IHTTPSession session) {
        return serve(new Session(session));
    }

    public abstract Response serve(Session session);

    public static Response newTextResponse(Response.IStatus status, String mimeType, String text) {
        return newFixedLengthResponse(status, mimeType, text);
    }

    public static Response newStreamResponse(Response.IStatus status, String mimeType, InputStream data) {
        return newChunkedResponse(status, mimeType, data);
    }
}

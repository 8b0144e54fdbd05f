package app.api;

/** Makes the message of a failed deep link request from the server's message. */
public final class ErrorFactory {
    public static final ErrorFactory INSTANCE = new ErrorFactory();

    private ErrorFactory() {
    }

    public String invoke(String message) {
        return "deep link request failed: " + message;
    }
}

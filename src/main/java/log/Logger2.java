package log;

/** The same logger as log.Logger, under the name IdentitySyncHandler uses. */
public class Logger2 extends logging.Logger {
}

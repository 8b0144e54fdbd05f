package logging;

/** The same logger as log.Logger, under the name HeaderManager uses. */
public class Logger extends log.Logger {
}

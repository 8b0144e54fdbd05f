package app.log;

/** The engine's logger (AppConfig2.logger), the one class behind every logger name. */
public class Logger2 extends log.Logger2 {
}

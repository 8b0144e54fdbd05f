package app.log;

/** Made by AppConfig2 as its own logger. */
public class LoggerFactory extends Logger2 {
}

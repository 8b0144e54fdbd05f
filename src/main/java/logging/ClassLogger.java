package logging;

/** A logger named after its class (made by LoggerRegistry.forClass). */
public class ClassLogger extends Logger {
    public final String name;

    public ClassLogger(String name) {
        this.name = name;
    }

    @Override
    public void print(int priority, int category, java.util.List<String> tags, String msg, Object... args) {
        super.print(priority, category, tags, name + ": " + msg, args);
    }
}

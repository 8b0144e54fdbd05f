package app.api;

/** The kinds of tracked events; DEFAULT is left out of the uploaded JSON. */
public class EventTypes {
    public enum Kind {
        DEFAULT(0),
        PRESET(1);

        public final int value;

        Kind(int value) {
            this.value = value;
        }
    }
}

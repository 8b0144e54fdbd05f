package app.api;

/** A screen shown: sent at once, like page events. */
public class ScreenEvent extends PageEvent {
}

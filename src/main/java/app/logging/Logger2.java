package app.logging;

/** The same logger as log.Logger, under the name UserProfileStore uses. */
public class Logger2 extends app.log.Logger2 {
}

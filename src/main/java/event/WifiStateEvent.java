/*
 * Declares no members, so only the type of an instance conveys anything.
 */
package event;

public class WifiStateEvent {
}

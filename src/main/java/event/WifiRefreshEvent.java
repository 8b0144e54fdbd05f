/*
 * Empty class: an instance carries no data, and only its type means anything.
 */
package event;

public class WifiRefreshEvent {
}

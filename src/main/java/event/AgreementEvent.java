/*
 * Has no fields or methods, so an instance tells nothing beyond its type.
 */
package event;

public class AgreementEvent {
}

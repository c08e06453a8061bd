/*
 * Checked exception with no fields, message or constructors of its own.
 */
package failure;

public final class FlowFailure extends Exception {

}

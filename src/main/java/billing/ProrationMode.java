/*
 * Five proration modes as plain enum constants with no fields.
 */
package billing;

public enum ProrationMode {
    TIME_PRORATION,
    PRORATED_PRICE,
    FULL_PRICE,
    WITHOUT_PRORATION,
    DEFERRED
}

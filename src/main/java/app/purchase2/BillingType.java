/*
 * Two billing product categories, INAPP and SUBS, each declared with its string key.
 */
package app.purchase2;

public enum BillingType {
    INAPP("inapp"),
    SUBS("subs");

    BillingType(String resId) {}
}

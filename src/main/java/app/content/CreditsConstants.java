/*
 * Holds one shared CreditsDefaults, created when the class is first initialised.
 */
package app.content;

public abstract class CreditsConstants {
    public static final CreditsDefaults defaults = new CreditsDefaults();
}

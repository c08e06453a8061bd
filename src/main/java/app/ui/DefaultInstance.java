/*
 * Stateless singleton whose callers share the one INSTANCE.
 */
package app.ui;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}

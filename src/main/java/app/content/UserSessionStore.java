/*
 * Suspend function type with no arguments that yields a List of Style models, declaring nothing
 * more.
 */
package app.content;

public interface UserSessionStore extends yf.SuspendFunction0<java.util.List<saaz.models.Style>> {
}

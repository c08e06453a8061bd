/*
 * Suspend function type taking a Boolean and returning Unit, with no members of its own.
 */
package app.content;

public interface Formatter extends yf.SuspendFunction1<Boolean, kotlin.Unit> {
}

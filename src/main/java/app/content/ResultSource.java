/*
 * No-argument suspend function type yielding a Boolean, with nothing else declared.
 */
package app.content;

public interface ResultSource extends yf.SuspendFunction0<Boolean> {
}

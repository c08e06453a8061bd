/*
 * Raw one-argument suspend function type; both its argument and result types are left open.
 */
package app.content;

public interface ImageLoader extends yf.SuspendFunction1 {
}

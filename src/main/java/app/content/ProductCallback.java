package app.content;

/**
 * Whether the rating dialog is due before a generation; adds no methods of its own.
 */
public interface ProductCallback extends yf.SuspendFunction0<Boolean> {
}

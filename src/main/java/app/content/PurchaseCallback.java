package app.content;

/**
 * A suspend function that gives an Int: the remote force-update version (ForceUpdateVersion).
 */
public interface PurchaseCallback extends yf.SuspendFunction0<Integer> {
}

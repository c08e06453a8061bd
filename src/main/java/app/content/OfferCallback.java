/*
 * Names a yf.SuspendFunction0 whose type argument is a List of Thumbnail; adds no members.
 */
package app.content;

import kotlin.jvm.functions.Function1;

public interface OfferCallback extends yf.SuspendFunction0<java.util.List<entities.Thumbnail>> {
}

/*
 * Names a yf.SuspendFunction0 over Integer; adds no members of its own.
 */
package app.content;

import kotlin.jvm.functions.Function1;

public interface OfferSource extends yf.SuspendFunction0<Integer> {
}

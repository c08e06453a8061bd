/*
 * StatusCallback that, when invoked, builds a map from each SubscriptionPlan entry to the features
 * that plan includes, kept in entry order, and returns f9.d_2.P applied to that map.
 */
package app.content;

import app.billing.SubscriptionPlan;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class ProductStateMapper implements StatusCallback {
    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        kotlin.enums.EnumEntries tiers = SubscriptionPlan.getEntries();
        int capacity;
        // Sized from the entry count, but never below 16.
        Map destination = new LinkedHashMap<>(
                (capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tiers, 10))) < 16 ? 16 : capacity);
        for (Object element : tiers) {
            int ordinal = ((SubscriptionPlan) element).ordinal();
            kotlinx.collections.immutable.ImmutableCollection features;
            // Chosen by ordinal: 0 gives Lf.i.b, 1 gives all seven features, 2 gives the six
            // without Unlock All; a plan with ordinal 3 or more makes invoke throw
            // NoWhenBranchMatchedException, so a new plan needs a branch here.
            if (ordinal == 0) {
                features = Lf.i.b;
            } else if (ordinal == 1) {
                features = FeatureCatalog.fullFeatures;
            } else if (ordinal == 2) {
                features = FeatureCatalog.listedFeatures;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            destination.put(element, features);
        }
        return f9.d_2.P(destination);
    }
}

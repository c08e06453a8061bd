/*
 * Builds, once at class load, a fixed table of seven FeatureItems with ids 0 to 6, kept in order
 * as allFeatures, and derives two views from it: fullFeatures over all seven and listedFeatures
 * over every entry except the one at position 4.
 */
package app.content;

import app.features.FeatureItem;
import app.log.TextValue;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class FeatureCatalog {
    /** Every feature except the "Unlock All" entry. */
    public static final kotlinx.collections.immutable.ImmutableList listedFeatures;
    public static final kotlinx.collections.immutable.ImmutableList fullFeatures;
    public static final ArrayList<FeatureItem> allFeatures;

    static {
        FeatureItem[] items = new FeatureItem[7];
        // index counts positions in allFeatures, not FeatureItem ids; the two agree only because
        // the ids here match the positions.
        int index = 0;
        items[0] = new FeatureItem(0, new TextValue("2x Faster Generation"), 2131231213);
        items[1] = new FeatureItem(1, new TextValue("Unlimited Voice Library"), 2131231172);
        items[2] = new FeatureItem(2, new TextValue("Extended Track Length"), 2131231143);
        items[3] = new FeatureItem(3, new TextValue("High Quality Exports"), 2131231140);
        items[4] = new FeatureItem(4, new TextValue("Unlock All"), 2131231215);
        items[5] = new FeatureItem(5, new TextValue("Batch Processing"), 2131231103);
        items[6] = new FeatureItem(6, new TextValue("Commercial Rights"), 2131231116);
        allFeatures = CollectionsKt.arrayListOf(items);
        ArrayList filtered = new ArrayList<>();
        for (Object next : allFeatures) {
            int nextIndex = index + 1;
            // The else branch is reached only after int overflow of index, where
            // throwIndexOverflow throws.
            if (index >= 0) {
                FeatureItem feature = (FeatureItem) next;
                // Position 4 holds Unlock All, so listedFeatures keeps ids 0, 1, 2, 3, 5 and 6.
                if (index != 4) {
                    filtered.add(next);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        listedFeatures = f9.d_2.O(filtered);
        fullFeatures = f9.d_2.O(allFeatures);
    }
}

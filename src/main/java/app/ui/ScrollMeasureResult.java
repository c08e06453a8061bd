/*
 * Result of measuring a scrolling row of items. It delegates size, alignment lines and child
 * placement to the wrapped measureResult, and it carries the items, offsets and scroll position
 * found while measuring. copyWithOffset lets a small scroll reuse this result by shifting item
 * positions in place instead of measuring again; it returns null when that is not possible.
 * getPackedSize packs the wrapped width and height into one long.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import gestures.Orientation;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import layout.MeasureResult;

import placement.LayoutInfo;

import scopes.Logger;

public final class ScrollMeasureResult implements MeasureResult {
    /**
     * Declared as Object but read as a List of ScrollItem in copyWithOffset.
     */
    public final Object visibleItems;
    public final int itemSize;
    public final int spacing;
    public final int itemsCount;
    public final Orientation orientation;
    public final int startOffset;
    public final int endOffset;
    public final boolean reverseLayout;
    public final int beyondBoundsCount;
    public final ScrollItem firstItem;
    public final ScrollItem currentItem;
    public final float offsetFraction;
    public final int scrollOffset;
    public final boolean canScrollForward;
    public final LayoutInfo layoutInfo;
    public final MeasureResult measureResult;
    public final boolean remeasureNeeded;
    public final List beforeItems;
    public final List afterItems;
    public final Logger logger;

    /**
     * Builds an empty result: no visible or extra items, horizontal, not reversed, no first or
     * current item, zero offset and fraction, no forward scroll and no remeasure flag.
     */
    public ScrollMeasureResult(int itemSize, int spacing, int itemsCount, int startOffset, int endOffset, int beyondBoundsCount, LayoutInfo layoutInfo, MeasureResult measureResult, Logger logger) {
        this(EmptyList.INSTANCE, itemSize, spacing, itemsCount, Orientation.Horizontal, startOffset, endOffset, false, beyondBoundsCount, null, null, 0.0f, 0, false, layoutInfo, measureResult, false, EmptyList.INSTANCE, EmptyList.INSTANCE, logger);
    }

    public ScrollMeasureResult(List visibleItems, int itemSize, int spacing, int itemsCount, Orientation orientation, int startOffset, int endOffset, boolean reverseLayout, int beyondBoundsCount, ScrollItem firstItem, ScrollItem currentItem, float offsetFraction, int scrollOffset, boolean canScrollForward, LayoutInfo layoutInfo, MeasureResult measureResult, boolean remeasureNeeded, List beforeItems, List afterItems, Logger logger) {
        this.visibleItems = visibleItems;
        this.itemSize = itemSize;
        this.spacing = spacing;
        this.itemsCount = itemsCount;
        this.orientation = orientation;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.reverseLayout = reverseLayout;
        this.beyondBoundsCount = beyondBoundsCount;
        this.firstItem = firstItem;
        this.currentItem = currentItem;
        this.offsetFraction = offsetFraction;
        this.scrollOffset = scrollOffset;
        this.canScrollForward = canScrollForward;
        this.layoutInfo = layoutInfo;
        this.measureResult = measureResult;
        this.remeasureNeeded = remeasureNeeded;
        this.beforeItems = beforeItems;
        this.afterItems = afterItems;
        this.logger = logger;
    }

    @Override // layout.MeasureResult
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override // layout.MeasureResult
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override // layout.MeasureResult
    public final Function1 getAlignmentCallback() {
        return this.measureResult.getAlignmentCallback();
    }

    /**
     * Returns null, meaning a full remeasure is needed, unless every check holds. The checks are:
     * no remeasure flag, some visible items, a first and a current item, a new offset inside one
     * item plus spacing, a new fraction strictly between -0.5 and 0.5, and enough room at the ends
     * for the shift.
     */
    public final ScrollMeasureResult copyWithOffset(int delta) {
        int sizeWithSpacing = this.itemSize + this.spacing;
        boolean remeasureNeeded = this.remeasureNeeded;
        ScrollMeasureResult result = null;
        if (!remeasureNeeded) {
            Object visibleItems = this.visibleItems;
            if (!((List) visibleItems).isEmpty() && this.firstItem != null) {
                // For example, itemSize 100 and spacing 20 give 120. A scrollOffset of 30 with
                // delta 10 gives 20 and is accepted, while delta 40 gives -10 and fails.
                int newScrollOffset = this.scrollOffset - delta;
                if (newScrollOffset >= 0 && newScrollOffset < sizeWithSpacing) {
                    // With offsetFraction 0.1 and delta 10, deltaFraction is 10/120, about 0.083,
                    // so newFraction is about 0.017 and stays within the half-item limit.
                    float deltaFraction = sizeWithSpacing != 0 ? (float) delta / sizeWithSpacing : 0.0f;
                    float newFraction = this.offsetFraction - deltaFraction;
                    if (this.currentItem != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                        ScrollItem first = (ScrollItem) CollectionsKt.first((List) visibleItems);
                        ScrollItem last = (ScrollItem) CollectionsKt.last((List) visibleItems);
                        int endOffset = this.endOffset;
                        int startOffset = this.startOffset;
                        // For a positive delta, startOffset 200, first.size 100, endOffset 150 and
                        // last.size 100 give min(100, 50) = 50, which passes against delta 10. A
                        // negative delta instead compares, at each end, size plus item-and-spacing
                        // minus the offset with -delta. The test is strict, so room exactly equal
                        // to the shift fails.
                        if (delta < 0
                                ? Math.min(first.size + sizeWithSpacing - startOffset, last.size + sizeWithSpacing - endOffset) > -delta
                                : Math.min(startOffset - first.size, endOffset - last.size) > delta) {
                            // Moves the shared item objects in place, so both results end up
                            // pointing to the same shifted lists. After a successful call, the old
                            // result's offsets no longer match its items.
                            int size = ((Collection) visibleItems).size();
                            for (int index = 0; index < size; index++) {
                                ((ScrollItem) ((List) visibleItems).get(index)).shift(delta);
                            }
                            List before = this.beforeItems;
                            int beforeSize = before.size();
                            for (int index = 0; index < beforeSize; index++) {
                                ((ScrollItem) before.get(index)).shift(delta);
                            }
                            List after = this.afterItems;
                            int afterSize = after.size();
                            for (int index = 0; index < afterSize; index++) {
                                ((ScrollItem) after.get(index)).shift(delta);
                            }
                            // A positive delta sets canScrollForward; a zero or negative delta
                            // keeps the old value.
                            boolean canScroll = this.canScrollForward || delta > 0;
                            // Keeps every other field, including the same lists and the same
                            // wrapped measureResult.
                            result = new ScrollMeasureResult((List) visibleItems, this.itemSize, this.spacing, this.itemsCount, this.orientation, this.startOffset, this.endOffset, this.reverseLayout, this.beyondBoundsCount, this.firstItem, this.currentItem, newFraction, newScrollOffset, canScroll, this.layoutInfo, this.measureResult, this.remeasureNeeded, this.beforeItems, this.afterItems, this.logger);
                        }
                    }
                }
            }
        }
        return result;
    }

    public final long getPackedSize() {
        MeasureResult measureResult = this.measureResult;
        // Width goes in the high 32 bits and height in the low 32 bits. The mask stops a negative
        // height from sign-extending over the width. For example, width 3 and height 5 give
        // 0x0000000300000005.
        return ((long) measureResult.getWidth()) << 32 | (((long) measureResult.getHeight()) & 4294967295L);
    }

    @Override // layout.MeasureResult
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override // layout.MeasureResult
    public final int getWidth() {
        return this.measureResult.getWidth();
    }
}

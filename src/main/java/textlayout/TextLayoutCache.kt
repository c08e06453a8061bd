/*
 * Caches layout inputs and measurement for annotated text with placeholders;
 * TextSubstitutionCallback creates and mutates it as the substitution's own cache.
 * getParagraphIntrinsics lazily builds intrinsics per layout direction, and createParagraphInput
 * wraps them in a fresh ParagraphStack. computeLineCount measures that stack's height for a width
 * and remembers the last result, while createTextLayoutResult packages a stack into a
 * TextLayoutRecord. setDensity must receive a non-null density first, because the intrinsics, the
 * limiter and layout results dereference it with !!.
 */
package textlayout

import app.parcel.CacheReader
import fonts.FontResolver
import paragraphs.ParagraphStackMetrics
import richtext.AnnotatedText
import richtext.LayoutInput
import richtext.ParagraphStack
import richtext.TextLayoutRecord
import richtext.TextStyleBundle
import textconstraints.coerceTextOffset
import textoverflow.intsEqual
import textutil.UnitUtils
import ui.compose.PixelMath
import units.ConstraintsInfo
import units.ConstraintsMath
import units.Direction
import units.ScreenDensity

internal class TextLayoutCache(
    var text: AnnotatedText,
    var style: TextStyleBundle,
    var fontFamilyResolver: FontResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var minLines: Int,
    var maxLines: Int,
    var placeholders: List<Nullable_RangeEntry?>?
) {
    var multiParagraph: MinLinesLimiter? = null
    var density: ScreenDensity? = null
    /**
     * Holds the density and font-scale key built in setDensity, used only to detect density
     * changes.
     */
    var cachedConstraints: Long = ValueHolder.unspecified
    var paragraphIntrinsics: ParagraphStackMetrics? = null
    var layoutDirection: Direction? = null
    /**
     * TextSubstitutionCallback reads this to copy a recolored record; setDensity and the callback
     * clear it.
     */
    var layoutResult: TextLayoutRecord? = null
    /**
     * -1 means no cached measurement; it is reset together with lastLineCount.
     */
    var lastMaxWidth: Int = -1
    var lastLineCount: Int = -1

    fun computeLineCount(maxWidth: Int, layoutDirection: Direction): Int {
        val lastMax = lastMaxWidth
        val lastCount = lastLineCount
        // A repeated width returns the stored value without measuring again.
        if (maxWidth == lastMax && lastMax != -1) return lastCount

        val height = ConstraintsMath.create(0, maxWidth, 0, Int.MAX_VALUE)
        // With minLines above 1 the limiter may raise the minimum height; density must already be
        // set or this throws.
        val constrainedHeight = if (minLines > 1) {
            multiParagraph = UnitUtils.minLinesLimiter(
                multiParagraph, layoutDirection, style, density!!, fontFamilyResolver
            )
            multiParagraph!!.coerceMinLines(minLines, height)
        } else {
            height
        }
        // The result is the stack height rounded up to pixels, not a line count; for example, 40
        // measured with a minimum height of 60 returns 60.
        var lineCount = PixelMath.ceilToPx(createParagraphInput(constrainedHeight, layoutDirection).height)
        val minLineCount = ConstraintsInfo.minHeight(constrainedHeight)
        if (lineCount < minLineCount) lineCount = minLineCount

        lastMaxWidth = maxWidth
        lastLineCount = lineCount
        return lineCount
    }

    fun createParagraphInput(constraints: Long, layoutDirection: Direction): ParagraphStack {
        val intrinsics = getParagraphIntrinsics(layoutDirection)
        val padding = coerceTextOffset(constraints, softWrap, overflow, intrinsics.maxIntrinsicWidth())

        // Non-wrapping text with overflow 2, 4 or 5 is laid out as one line; otherwise maxLines,
        // floored at 1.
        val lines = when {
            !softWrap && (intsEqual(overflow, 2) || intsEqual(overflow, 4) || intsEqual(overflow, 5)) -> 1
            maxLines < 1 -> 1
            else -> maxLines
        }

        // A new ParagraphStack is built on every call; only the intrinsics beneath it are cached.
        return ParagraphStack(intrinsics, padding, lines, overflow)
    }

    fun setDensity(density: ScreenDensity?) {
        val prevDensity = this.density
        val newKey = if (density != null) {
            ValueHolder.of(density.density, density.fontScale)
        } else {
            ValueHolder.unspecified
        }

        // A first density is only stored. Later, a null or a changed density and fontScale pair
        // clears the intrinsics, the layout result and the width cache, while multiParagraph and
        // layoutDirection survive.
        if (prevDensity == null) {
            this.density = density
            this.cachedConstraints = newKey
            return
        }

        if (density == null || this.cachedConstraints != newKey) {
            this.density = density
            this.cachedConstraints = newKey
            paragraphIntrinsics = null
            layoutResult = null
            lastLineCount = -1
            lastMaxWidth = -1
        }
    }

    fun getParagraphIntrinsics(layoutDirection: Direction): ParagraphStackMetrics {
        val cached = paragraphIntrinsics
        // Rebuilt when missing, when the direction changed, or when hasStaleFonts reports true;
        // null placeholders become an empty list.
        if (cached == null || layoutDirection != this.layoutDirection || cached.hasStaleFonts()) {
            this.layoutDirection = layoutDirection
            val newStyle = CacheReader.resolveDefaults(style, layoutDirection)
            this.paragraphIntrinsics = ParagraphStackMetrics(
                text,
                newStyle,
                placeholders ?: emptyList(),
                density!!,
                fontFamilyResolver
            )
        }
        return this.paragraphIntrinsics!!
    }

    fun createTextLayoutResult(
        layoutDirection: Direction,
        constraints: Long,
        paragraphInput: ParagraphStack
    ): TextLayoutRecord {
        // Width is the smaller of the widest unwrapped line and the laid-out width. For example,
        // an intrinsic 120.5 within a stack 300 wide gives 120.5, so short text doesn't claim the
        // full width.
        val effectiveBounds = Math.min(paragraphInput.intrinsics.maxIntrinsicWidth(), paragraphInput.width)
        val input = LayoutInput(
            text,
            style,
            placeholders ?: emptyList(),
            maxLines,
            softWrap,
            overflow,
            density!!,
            layoutDirection,
            fontFamilyResolver,
            constraints
        )
        // Width in the upper 32 bits, height in the lower 32 bits
        val size = (PixelMath.ceilToPx(effectiveBounds).toLong() shl 32) or
            (PixelMath.ceilToPx(paragraphInput.height).toLong() and 0xffffffffL)
        // The height is masked to 32 bits so it can't spill into the width half; constrain then
        // clamps the packed size to the incoming constraints.
        return TextLayoutRecord(
            input,
            paragraphInput,
            ConstraintsMath.constrain(constraints, size)
        )
    }
}

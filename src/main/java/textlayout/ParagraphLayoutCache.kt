/*
 * Caches height measurement for one plain-text paragraph: intrinsics built lazily per layout
 * direction, a min-lines limiter, and the result for the last width. setDensity must receive a
 * non-null density before getLineCount, getParagraphIntrinsics or computeMultiParagraph run,
 * because each dereferences it with !!. getLineCount returns the paragraph height rounded up to
 * whole pixels and floored at the constraint's minimum height, not a count of lines.
 */
package textlayout

import app.parcel.CacheReader
import fonts.FontResolver
import measure.MeasureDensity
import platformtext.PlatformParagraphMetrics
import richtext.ParagraphMetrics
import richtext.TextParagraph
import richtext.TextStyleBundle
import textconstraints.coerceTextOffset
import textoverflow.intsEqual
import textutil.UnitUtils
import ui.compose.PixelMath
import units.ConstraintsInfo
import units.ConstraintsMath
import units.Direction

internal class ParagraphLayoutCache(
    var text: String,
    var style: TextStyleBundle,
    var fontFamilyResolver: FontResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var minLines: Int,
    var maxLines: Int
) {
    var density: MeasureDensity? = null
    var paragraph: TextParagraph? = null
    var multiParagraph: MinLinesLimiter? = null
    var paragraphIntrinsics: ParagraphMetrics? = null
    var layoutDirection: Direction? = null
    /**
     * Packed key of density and font scale. setDensity compares it to detect changes, and toString
     * reads the density from the upper 32 bits and the font scale from the lower 32.
     */
    var lastDensity: Long = ValueHolder.unspecified
    var dirty: Boolean = false
    var cachedSize: Long = 0L
    var cachedConstraints: Long = ConstraintsMath.of(0, 0, 0, 0)
    /**
     * -1 means nothing has been measured yet; cachedWidth and cachedLineCount are written together
     * and cleared together by reset.
     */
    var cachedWidth: Int = -1
    var cachedLineCount: Int = -1

    fun getLineCount(maxWidth: Int, layoutDirection: Direction): Int {
        val lastMax = cachedWidth
        val lastCount = cachedLineCount
        // Only the last width is remembered: calls with 300 then 300 measure once, but 300, 400,
        // 300 measure three times.
        if (maxWidth == lastMax && lastMax != -1) return lastCount

        val height = ConstraintsMath.create(0, maxWidth, 0, Int.MAX_VALUE)
        // For minLines above 1 the limiter may raise the minimum height; density must be set.
        val constrainedHeight = if (minLines > 1) {
            computeMultiParagraph(height, layoutDirection)
        } else {
            height
        }

        val intrinsics = getParagraphIntrinsics(layoutDirection)
        val padding = coerceTextOffset(constrainedHeight, softWrap, overflow, intrinsics.maxIntrinsicWidth())

        // Non-wrapping text with overflow 2, 4 or 5 gets one line; otherwise maxLines, floored at
        // 1.
        val lines = when {
            !softWrap && (intsEqual(overflow, 2) || intsEqual(overflow, 4) || intsEqual(overflow, 5)) -> 1
            maxLines < 1 -> 1
            else -> maxLines
        }

        var lineCount = PixelMath.ceilToPx(
            TextParagraph(intrinsics as PlatformParagraphMetrics, lines, overflow, padding).height
        )

        val minLineCount = ConstraintsInfo.minHeight(constrainedHeight)
        // Example: a measured 40 with a limiter minimum height of 60 returns 60.
        if (lineCount < minLineCount) lineCount = minLineCount

        cachedWidth = maxWidth
        cachedLineCount = lineCount
        return lineCount
    }

    /**
     * Keeps density, lastDensity and multiParagraph, so the next computeMultiParagraph hands the
     * old limiter back to minLinesLimiter.
     */
    fun reset() {
        paragraph = null
        paragraphIntrinsics = null
        layoutDirection = null
        cachedWidth = -1
        cachedLineCount = -1
        cachedConstraints = ConstraintsMath.of(0, 0, 0, 0)
        cachedSize = 0L
        dirty = false
    }

    fun setDensity(density: MeasureDensity?) {
        val prevDensity = this.density
        val newKey = if (density != null) {
            ValueHolder.of(density.density, density.fontScale)
        } else {
            ValueHolder.unspecified
        }

        // Going from no density to any value, including null again, only stores it and never
        // resets.
        if (prevDensity == null) {
            this.density = density
            this.lastDensity = newKey
            return
        }

        // Once a density is set, passing null or a different density or fontScale resets all
        // caches; the same pair leaves them intact.
        if (density == null || this.lastDensity != newKey) {
            this.density = density
            this.lastDensity = newKey
            reset()
        }
    }

    fun getParagraphIntrinsics(layoutDirection: Direction): ParagraphMetrics {
        val cached = paragraphIntrinsics
        // Intrinsics are rebuilt when absent, when the direction differs from the one they were
        // built for, or when hasStaleFonts reports true; the new direction is recorded alongside
        // them.
        if (cached == null || layoutDirection != this.layoutDirection || cached.hasStaleFonts()) {
            this.layoutDirection = layoutDirection
            this.paragraphIntrinsics = PlatformParagraphMetrics(
                text,
                CacheReader.resolveDefaults(style, layoutDirection),
                emptyList(),
                emptyList(),
                fontFamilyResolver,
                density!!
            )
        }
        return this.paragraphIntrinsics!!
    }

    fun computeMultiParagraph(constraints: Long, layoutDirection: Direction): Long {
        // Keeps whatever minLinesLimiter returns for the previous limiter, then lets it adjust the
        // constraints for minLines.
        multiParagraph = UnitUtils.minLinesLimiter(
            multiParagraph, layoutDirection, style, density!!, fontFamilyResolver
        )
        return multiParagraph!!.coerceMinLines(minLines, constraints)
    }

    override fun toString(): String =
        "ParagraphLayoutCache(paragraph=${if (paragraph != null) "<paragraph>" else "null"}, " +
            "lastDensity=InlineDensity(density=${Float.fromBits((lastDensity shr 32).toInt())}, " +
            "fontScale=${Float.fromBits((lastDensity and 0xffffffffL).toInt())}))"
}

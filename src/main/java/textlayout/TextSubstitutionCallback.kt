/*
 * Serves three actions on the owner through one callable, picked by kind. Kind 0 appends to a list
 * a copy of the owner's current layout result with the override color applied. Kind 1 installs or
 * updates the substituted text and its dedicated TextLayoutCache, and any other kind sets whether
 * the substitution is shown. The owner's textSubstitution carries state between calls, so the
 * toggle does nothing until kind 1 has run once. Kind 1 and the toggle both finish by invalidating
 * semantics, measurement and draw on the owner.
 */
package textlayout

import graphics.Colors
import layout.NodeInvalidation
import richtext.AnnotatedText
import richtext.LayoutInput
import richtext.TextLayoutRecord

internal class TextSubstitutionCallback(
    private val owner: LocationSource,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val lambdaModifier = owner
                // Only the list itself is cast; its element type isn't checked at runtime.
                @Suppress("UNCHECKED_CAST")
                val out = input as MutableList<TextLayoutRecord>

                // Reads the owner's main layout cache, not the substitution's cache.
                val currentResult = lambdaModifier.getLayoutCache().layoutResult
                val toAdd = currentResult?.let { result ->
                    val layoutInput = result.layoutInput
                    // Everything is copied from the cached input except the style. The style is
                    // taken from the owner, with its color set to overrideColor's color, or to
                    // Colors.unspecified when there is none.
                    TextLayoutRecord(
                        LayoutInput(
                            layoutInput.text,
                            lambdaModifier.style.copy(
                                color = lambdaModifier.overrideColor?.color() ?: Colors.unspecified
                            ),
                            layoutInput.placeholders,
                            layoutInput.maxLines,
                            layoutInput.softWrap,
                            layoutInput.overflow,
                            layoutInput.density,
                            layoutInput.layoutDirection,
                            layoutInput.fontFamilyResolver,
                            layoutInput.constraints
                        ),
                        result.multiParagraphIntrinsics,
                        result.intrinsicSize
                    )
                }

                // Returns false and leaves the list untouched when no layout result is cached yet.
                val wasAdded = if (toAdd != null) {
                    out.add(toAdd)
                    true
                } else {
                    false
                }

                return wasAdded
            }

            1 -> {
                val lambdaModifier = owner
                val text = input as AnnotatedText

                val prevValue = lambdaModifier.textSubstitution
                // Every branch yields true, so kind 1 returns true and invalidates even when the
                // text equals the current substitution.
                val handledTextChange = when {
                    prevValue == null -> {
                        // The first substitution pairs the owner's current text with the new one.
                        // Its cache takes the main cache's density, since measuring without a
                        // density throws.
                        val newValue = TextSubstitutionValue(lambdaModifier.text, text)
                        newValue.layoutCache = TextLayoutCache(
                            text = newValue.substitution,
                            style = lambdaModifier.style,
                            fontFamilyResolver = lambdaModifier.fontFamilyResolver,
                            overflow = lambdaModifier.overflow,
                            softWrap = lambdaModifier.softWrap,
                            minLines = lambdaModifier.minLines,
                            maxLines = lambdaModifier.maxLines,
                            placeholders = emptyList()
                        ).apply {
                            setDensity(lambdaModifier.getLayoutCache().density)
                        }
                        lambdaModifier.textSubstitution = newValue
                        true
                    }
                    text != prevValue.substitution -> {
                        prevValue.substitution = text
                        // A changed text only updates an existing cache; when layoutCache is null,
                        // only the substitution field changes.
                        prevValue.layoutCache?.also { cache ->
                            val style = lambdaModifier.style
                            cache.text = text
                            // Compared before cache.style is overwritten, so the old and new
                            // styles are checked against each other.
                            val sameLayout = style.hasSameLayoutAttributes(cache.style)
                            cache.style = style
                            if (!sameLayout) {
                                cache.paragraphIntrinsics = null
                                cache.layoutResult = null
                                cache.lastLineCount = -1
                                cache.lastMaxWidth = -1
                            }
                            cache.fontFamilyResolver = lambdaModifier.fontFamilyResolver
                            cache.overflow = lambdaModifier.overflow
                            cache.softWrap = lambdaModifier.softWrap
                            cache.minLines = lambdaModifier.minLines
                            cache.maxLines = lambdaModifier.maxLines
                            cache.placeholders = emptyList()
                            // The text itself changed, so the intrinsics, the layout result and
                            // the width cache are cleared whatever sameLayout found.
                            cache.paragraphIntrinsics = null
                            cache.layoutResult = null
                            cache.lastLineCount = -1
                            cache.lastMaxWidth = -1
                        }
                        true
                    }
                    else -> true
                }

                NodeInvalidation.invalidateSemantics(lambdaModifier)
                NodeInvalidation.invalidateMeasurement(lambdaModifier)
                NodeInvalidation.invalidateDraw(lambdaModifier)

                return handledTextChange
            }

            else -> {
                val isShowingSubstitution = input as Boolean
                val lambdaModifier = owner
                val prevValue = lambdaModifier.textSubstitution ?: return false

                // The listener gets the value before its flag changes, so it sees the previous
                // isShowingSubstitution.
                lambdaModifier.onShowSubstitution?.invoke(prevValue)
                // textSubstitution is read again, so if the listener cleared it no flag is set,
                // yet invalidation and the true result still follow.
                lambdaModifier.textSubstitution?.isShowingSubstitution = isShowingSubstitution

                NodeInvalidation.invalidateSemantics(lambdaModifier)
                NodeInvalidation.invalidateMeasurement(lambdaModifier)
                NodeInvalidation.invalidateDraw(lambdaModifier)

                return true
            }
        }
    }
}

/*
 * Holds original and substituted text, a show flag, and the substitution's own layout cache.
 */
package textlayout

import richtext.AnnotatedText

internal data class TextSubstitutionValue(
    val original: AnnotatedText,
    var substitution: AnnotatedText,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutCache? = null,
)

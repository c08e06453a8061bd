// Stand-in for Compose foundation's MutableInteractionSource: no interactions are drawn, so it holds nothing.
package androidx.compose.foundation.interaction

class MutableInteractionSource

// Stand-in for Compose UI's fonts: the resource id and weight are kept; nothing is drawn.
package androidx.compose.ui.text.font

class Font(val resId: Int)

class FontFamily(vararg val fonts: Font)

class FontWeight(val weight: Int)

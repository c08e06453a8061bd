// Stand-in for Compose Material's RippleAlpha (ripples are not drawn).
package androidx.compose.material.ripple

class RippleAlpha(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)

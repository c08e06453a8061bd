// Stand-in for Compose foundation's CursorAnimationState (obfuscated name G2.l): whether the cursor blinks; it is never drawn here.
package G2

class l(@JvmField val a: Boolean)

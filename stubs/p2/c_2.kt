// Stand-in for Compose animation's Animatable (obfuscated name p2.c_2) and its AnimationState: [c] holds the value in state [b].
package p2

class c_2(initial: Float) {
    @JvmField
    val c = AnimationState(R2.E0_2(initial))
}

class AnimationState(@JvmField val b: R2.E0_2)

// Stand-in for Compose animation's TweenSpec (obfuscated name p2.D0_2): duration, delay and easing, kept as values.
package p2

data class D0_2(val durationMillis: Int, val delay: Int, val easing: Any)

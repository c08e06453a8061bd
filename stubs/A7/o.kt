// Stand-in for Lottie's LottieCompositionSpec.RawRes (obfuscated name A7.o).
package A7

class o(@JvmField val resId: Int)

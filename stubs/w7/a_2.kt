// Stand-in for Lottie's LottieComposition (obfuscated name w7.a_2): nothing is decoded.
package w7

class a_2(@JvmField val spec: Any?)

// Stand-in for kotlin.text's StringsKt facade (obfuscated as Hf.r); here only its class is named.
package Hf

class r

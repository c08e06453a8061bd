// Stand-in for Compose UI's Modifier.Companion (obfuscated name d3.o): the empty modifier.
package d3

class o private constructor() : r {
    companion object {
        @JvmField
        val a = o()
    }
}

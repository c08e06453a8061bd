// Stand-in for Compose UI's focus-changed node (obfuscated name q3.c_2): g keeps the focus state (q3.C_2) it is told of; i_2 is an extra callback.
package q3

class C_2(@JvmField val focused: Boolean)

class c_2 {
    @JvmField var state: C_2? = null
    @JvmField var i_2: ((C_2) -> Unit)? = null

    fun g(value: C_2) {
        state = value
    }
}

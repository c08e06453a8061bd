// Stand-in for a Compose UI internal (obfuscated w3.x_2): a holder whose flag c a callback sets.
package w3

class x_2 {
    @JvmField
    var c = false
}

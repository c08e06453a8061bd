// Stand-in for Compose UI's colour spaces (obfuscated names l3.c_2, and l3.d_2 the named spaces: x Oklab); only their names are kept.
package l3

class c_2(@JvmField val name: String)

object d_2 {
    @JvmField val x = c_2("Oklab")
}

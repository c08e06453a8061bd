// Stand-in for a Compose foundation text-field state (obfuscated name I2.Y_2); r() is the call the code makes on it.
package I2

interface Y_2 {
    fun r()
}

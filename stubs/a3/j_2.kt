// Stand-in for a Compose runtime value check (obfuscated name a3.j_2): d tells whether it accepts a value.
package a3

fun interface j_2 {
    fun d(value: Any?): Boolean
}

// Stand-in for Ktor's HttpMethod (obfuscated name me.v_2): its name [a]; c is POST.
package me

class v_2(@JvmField val a: String) {
    companion object {
        @JvmField
        val a_get = v_2("GET")

        @JvmField
        val c = v_2("POST")
    }
}

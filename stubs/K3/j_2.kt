// Stand-in for Compose UI's SemanticsConfiguration (obfuscated name K3.j_2): its properties ([a], g = get) by key.
package K3

class j_2 {
    @JvmField
    val a = Properties()

    class Properties : HashMap<t_2, Any?>() {
        fun g(key: t_2): Any? = get(key)
    }
}

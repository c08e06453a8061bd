// Stand-in for kotlin's UInt (kf.t_2) and ULong (kf.v_2) under obfuscated names.
package kf

data class t_2(@JvmField val a: Int) {
    override fun toString() = Integer.toUnsignedString(a)
}

data class v_2(@JvmField val a: Long) {
    override fun toString() = java.lang.Long.toUnsignedString(a)
}

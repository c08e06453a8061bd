// Stand-in for Material3's Typography (obfuscated name O2.P2_2): text styles as plain values.
package O2

import N3.M_2

class P2_2 {
    @JvmField val f = M_2(22f)
    @JvmField val h = M_2(16f)
    @JvmField val i = M_2(14f)
    @JvmField val j = M_2(16f)
    @JvmField val k = M_2(14f)
    @JvmField val o = M_2(12f)

    @JvmField val m_2 = M_2(14f)
}

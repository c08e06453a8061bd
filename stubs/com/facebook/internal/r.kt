// Stand-in for the Facebook SDK's FeatureManager (obfuscated name com.facebook.internal.r): its lock [a] and the
// package prefixes of each feature [b].
package com.facebook.internal

object r {
    @JvmField val a = Any()
    @JvmField val b: MutableMap<p_2, Array<String>> = LinkedHashMap()
}

// Stand-in for activity-compose's LocalActivityResultRegistryOwner (obfuscated name b.a_2).
package b

object a_2 {
    @JvmField
    val b = R2.P_2 { d.a_2() }
}

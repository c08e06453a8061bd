// Stand-in for Compose's rememberComposableLambda (obfuscated name Z2.j_2).
package Z2

object j_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: R2.n): e_2 = e_2(key, block, true)
}

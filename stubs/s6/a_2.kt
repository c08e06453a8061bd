// Stand-in for Compose's Updater.set of the composite key hash (obfuscated name s6.a_2).
package s6

object a_2 {
    @JvmStatic
    fun p(hash: Int, composer: R2.n, value: Int, block: Function2<Any?, Any?, Any?>) = composer.apply(value, block)
}

// Stand-in for Compose's Updater.set of the composite key hash under a renamed name.
package keys

object KeyHashHelper {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: app.ui.dispatch.Composer2, value: Int, block: Function2<Any?, Any?, Any?>) =
        s6.a_2.p(hash, composer as R2.n, value, block)
}

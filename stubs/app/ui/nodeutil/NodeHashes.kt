// Stand-in for Compose's Updater.set of the composite key hash under the renamed name app.ui.nodeutil.NodeHashes (s6.a_2.p).
package app.ui.nodeutil

object NodeHashes {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: app.ui.runtime.UiComposer, value: Int, block: Function2<Any?, Any?, Any?>) =
        s6.a_2.p(hash, composer as R2.n, value, block)
}

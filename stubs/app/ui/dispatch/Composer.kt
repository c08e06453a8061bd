// Stand-in for Compose's Composer, Composer.Empty, MutableState and Updater.set/LaunchedEffect under the renamed names
// app/core's ScreenContentLambda uses (app.ui.dispatch): R2.n, the one composer, implements Composer.
package app.ui.dispatch

interface Composer : app.ui.runtime.UiComposer {
    /** endReplaceGroup (false) or endNode (true). */
    fun end(isNode: Boolean) = endGroup(isNode)

    fun currentCompositionLocalMap(): Any? = currentLocalMap()
}

object CompositionEmpty {
    @JvmField val VALUE: Any? = app.ui.runtime.ComposerKeys.EMPTY
}

typealias MutableStateHolder = SnapshotValueState

object CompositeSetter {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<Any?, Any?, Any?>) = app.ui.runtime.ComposeEffects.setNodeProperty(composer, value, block)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun ShowActionRow(composer: Composer, key: Any?, block: Function2<*, *, *>) = app.ui.runtime.ComposeEffects.launchedEffect(composer, key, block)
}

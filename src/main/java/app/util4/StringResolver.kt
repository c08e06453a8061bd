package app.util4

/** stringResource under the name the media helpers give it. */
object StringResolver {
    @JvmStatic
    fun resolve(id: Int, composer: app.ui.runtime.UiComposer): String = u3.c_2.H(id, composer as R2.n)
}

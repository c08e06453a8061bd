package app.create

import app.audio.TopBarContent
import app.ui.dispatch.Composer2
import args.ScreenArgs
import callbacks.ContentCallback
import details.ScreenModel
import lambdas.ComposableLambdas
import material.Scaffolds
import navigation.NavigationCallback

/**
 * The language screen's content: app/audio/ScreenContentLambda.kt's variant 7 and the constructor
 * that picks it, moved out of that R8 merge (it stays out of the build): a scaffold with its top bar
 * (back) and the list of languages.
 */
class CreateScreenContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * This constructor always selects variant 7, handled by the else branch. The fields are stored
     * as model, args and onNavigate, which is the order that branch casts them back.
     */
    constructor(onNavigate: NavigationCallback, model: ScreenModel, args: ScreenArgs) :
        this(model, args, onNavigate, 7)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer2
        when (variant) {
            else -> {
                // This branch handles variant 7 from the secondary constructor and every variant
                // number not matched above.
                val fill = androidx.compose.foundation.layout.c_2.c
                val onNavigate = third as NavigationCallback
                val topBar = ComposableLambdas.rememberLambda(1152425694, TopBarContent(onNavigate, 3), composer)
                val args = second as ScreenArgs
                val model = first as ScreenModel
                Scaffolds.scaffold(fill, topBar, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-2049403671, ContentCallback(model, args, 3), composer),
                    composer, 805306422, 508)
            }
        }
        return Unit
    }
}

package callbacks

import app.ui3.LanguageHandler
import args.ScreenArgs
import details.ScreenModel

/** The language screen's scaffold content (kind 3): its languages in a lazy column (LanguageHandler kind 8). */
class ContentCallback(private val model: ScreenModel, private val args: ScreenArgs, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        Cg.b_2.d(null, null, padding, false, null, null, null, true, null, LanguageHandler(model, args, 8), composer as R2.n, 0, 0)
        return Unit
    }
}

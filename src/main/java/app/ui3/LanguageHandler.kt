package app.ui3

import androidx.lifecycle.LifecycleOwner

/**
 * ActionHandler's kinds 7 and 8, the language screen's, moved out of that R8 merge (it stays out of
 * the build): 7 observes the screen's lifecycle for its view model, 8 lists the languages.
 */
class LanguageHandler(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            7 -> {
                val observer = LifecycleCallback(second as LanguageViewModel, 2)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return DisposeAction(owner, observer, 7)
            }

            8 -> {
                val scope = value as ListScope
                val state = first as LanguageState
                // Throws unless the state is LanguageContent; one item is emitted per language.
                val languages = (state as LanguageContent).languages
                val contentType = ItemContentType(languages, 0)
                val row = LanguageRow(languages, state, second as LanguageViewModel, 0)
                scope.items(languages.size, null, contentType, ComposableLambda(-632812321, row, true))
                return Unit
            }
        }
        return Unit
    }
}

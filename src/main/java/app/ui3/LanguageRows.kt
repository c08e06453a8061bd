package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asBlock
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.data.Language

/** The language screen's types under the names LanguageHandler (ActionHandler's kinds 7 and 8) uses. */
typealias LanguageViewModel = app.language.ui.LanguageViewModel
typealias LanguageState = app.language.LanguageState
typealias LanguageContent = app.language.Content
typealias ListScope = Cg.b_2.ListScope
typealias ComposableLambda = lambdas.ContentLambda

/** The language screen's lifecycle observer (kind 2): its languages load when it starts. */
class LifecycleCallback(private val model: LanguageViewModel, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) model.load()
    }
}

/** The effect's end: the observer leaves the owner's lifecycle. */
class DisposeAction(private val owner: LifecycleOwner, private val observer: LifecycleObserver, private val kind: Int) : () -> Unit {
    override fun invoke() = owner.lifecycle.removeObserver(observer)
}

/** The rows' content type: all rows are alike. */
class ItemContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** A language's row: its name, a mark on the selected one; a tap selects it. */
class LanguageRow(
    private val languages: List<Language>, private val state: LanguageState, private val model: LanguageViewModel, private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val language = languages[index as Int]
        val selected = (state as LanguageContent).selected.code == language.code
        val row: @Composable () -> Unit = {
            Row(modifier = Modifier.clickable { model.select(language) }) {
                Text(language.name)
                if (selected) Text("✓")
            }
        }
        asBlock(row)(composer as R2.n, 0)
        return Unit
    }
}

package app.prompt.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.ClickableElement
import app.music.state.PromptMode
import app.prompt.PromptMessage
import app.prompt.PromptState

/** The prompt field of the prompt panel. */
object PromptInputs {
    /**
     * The field shows [text]; each edit goes to [onPromptChange]. Under it the check's message, if any, and
     * a button for [onInspire].
     */
    @JvmStatic
    fun promptField(
        text: String, mode: PromptMode, extended: Boolean, check: PromptState, profaneWords: Any?, focus: Any?,
        onPromptChange: (Any?) -> Unit, onInspire: () -> Unit, composer: app.ui.runtime.UiComposer, changed: Int,
    ) {
        val n = composer as R2.n
        val field = EditText(n.context)
        field.setText(text)
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onPromptChange(s.toString())
            }
        })
        n.emit(field)
        if (check is PromptMessage) {
            n.emit(TextView(n.context).apply { this.text = check.message })
        }
        n.emit(ImageView(n.context), ClickableElement(true, onInspire))
    }
}

package app.language.ui

import app.data.Language
import app.language.model.LanguageListState
import app.language.model.copyWithSelected

/**
 * SwitchCollector's kind 9 moved out of that R8 merge (it stays out of the build): a picked language
 * becomes the selected one of the language screen's state.
 */
class SelectionCollector(
    val target: Any,
    val kind: Int,
) : Sf.i {

    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> {
                val lang = value as Language
                val picker = target as LanguageViewModel
                val state = picker.state.value
                if (state is LanguageListState) {
                    val _selectedLang = picker.mutableState
                    while (true) {
                        val current = _selectedLang.value
                        // The copy comes from `state`, read once before the loop, not from
                        // `current`. A concurrent change to other fields is overwritten.
                        val updated = state.copyWithSelected(lang.code)
                        if (_selectedLang.i(current, updated)) break
                    }
                }
            }
        }
    }
}

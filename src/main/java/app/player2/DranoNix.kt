/*
 * Holds six values and gives them value semantics by hand. Equality, hashing and the text form
 * each cover every constructor field, in the same order.
 */
package app.player2

import app.music.state.PromptMode
import saaz.models.Style
import melnorix.SongType

class DranoNix(
    val id: String,
    val mode: PromptMode,
    val prompt: String,
    val style: Style,
    val instrumental: Boolean,
    val type: SongType,
) {
    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DranoNix) return false
        if (id != other.id) return false
        if (mode != other.mode) return false
        if (prompt != other.prompt) return false
        if (style != other.style) return false
        if (instrumental != other.instrumental) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Folds each field into the result with the multiply-by-31 step, so equal instances get equal
     * hashes. Adding a field means updating equals, hashCode and toString together.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + prompt.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + instrumental.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "DranoNix(id=$id, mode=$mode, prompt=$prompt, style=$style, instrumental=$instrumental, type=$type)"
    }
}

/*
 * ValueHolder for a plain string; toString gives the bare string rather than the data-class form.
 */
package app.log

data class TextValue(override val value: String) : ValueHolder {
    override fun toString(): String {
        return value
    }
}

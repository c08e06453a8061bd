/*
 * Key fetch and update failure messages, each returned when invoked.
 */
package config

enum class KeyErrorMessage(private val message: String) : () -> String {
    fetchError("Error fetching the keys"),
    updateError("Error updating the keys");

    override fun invoke(): String = message
}

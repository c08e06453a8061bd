/*
 * Wraps a list of words whose wire form BannedWordsSerializer defines by hand.
 */
package app.content

import kotlinx.serialization.Serializable

@Serializable(with = BannedWordsSerializer::class)
data class BannedWords(
    val bannedWords: List<String> = emptyList()
)

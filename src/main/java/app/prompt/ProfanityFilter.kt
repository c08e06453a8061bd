/*
 * Reports whether any listed word appears in the prompt as a whole word, after lowercasing both in
 * the default locale. For example, 'cat' matches 'A Cat!' but not 'concat'. An empty list returns
 * false at once.
 */
package app.prompt

import android.content.Context
import java.util.Locale
import java.util.regex.Pattern

object ProfanityFilter {
    fun containsProfanity(context: Context, prompt: String, profaneWords: kotlinx.collections.immutable.ImmutableCollection<String>): Boolean {
        if (profaneWords.isEmpty()) return false
        
        for (word in profaneWords) {
            val pattern = Pattern.compile("\\b${Pattern.quote(word.lowercase(Locale.getDefault()))}\\b")
            val matcher = pattern.matcher(prompt.lowercase(Locale.getDefault()))
            if (matcher.find()) return true
        }
        return false
    }
}

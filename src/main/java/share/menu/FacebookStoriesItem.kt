/*
 * A share menu entry with the Facebook stories drawable and the title "Stories", compared by
 * value.
 */
package share.menu

import ai.prinolix.musicly.R

class FacebookStoriesItem: ShareMenuItem {
    override val icon = R.drawable.share_facebook_stories_ic
    override val title = "Stories"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookStoriesItem) return false
        // Three entries share the "Stories" title, so the type check above and the icon are what
        // keep them apart.
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "FacebookStories(icon=$icon, title=$title)"
}

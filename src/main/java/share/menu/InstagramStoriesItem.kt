/*
 * A share menu entry with the Instagram stories drawable and the title "Stories", compared by
 * value.
 */
package share.menu

import ai.prinolix.musicly.R

class InstagramStoriesItem : ShareMenuItem {
    override val icon = R.drawable.share_instagram_stories_ic
    override val title = "Stories"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstagramStoriesItem) return false
        // A FacebookStoriesItem has the same title but fails the type check, so it never equals
        // this entry.
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "InstagramStories(icon=$icon, title=$title)"
}

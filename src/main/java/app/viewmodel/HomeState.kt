package app.viewmodel

import app.content.UserCredits
import app.page.PageState
import app.status.FilterOption
import saaz.models.Track

/** What the home screen shows: the filter, the player page, the credits left and the daily credits. */
data class CollectionValue(
    val filter: FilterOption,
    val pageState: PageState,
    val coins: Int,
    val points: Int,
    val showInterstitial: Boolean,
)

sealed interface UiEvent {
    data object ChangeFilter : UiEvent
    data object OnBackPress : UiEvent
    data object NavigateToNewMedia : UiEvent
    data object SelectAudio : UiEvent
    data class ChoseRemoteItem(val trackId: String) : UiEvent
}

internal val UserCredits.daily get() = dailyCredits
internal val UserCredits.used get() = usedCredits
internal val Track.id get() = audioId

package app.content

import kotlinx.coroutines.flow.Flow
import saaz.models.Track

/** The user's credits as they change. */
interface OnUserViewMedia { fun getCoinFlow(): Flow<UserCredits> }

/** The user's tracks as they change. */
interface ReminderScheduler {
    fun getAllItems(): Flow<List<Track>>

    fun observeFlow() = getAllItems()
}

package app.usecase

import app.page.PageSettings
import kotlinx.coroutines.flow.Flow
import melnorix.AudioType
import saaz.models.Track

/** The home screen's use cases, as its ViewModel calls them. */
interface GetAudioItems { suspend operator fun invoke(): List<Track> }

interface ObservePageSettings { operator fun invoke(): Flow<PageSettings> }

interface OnBackPressUseCase { operator fun invoke() }

interface OnItemChosen { operator fun invoke() }

interface OnNavigateToNewMedia { operator fun invoke() }

/** Hands [tracks] to the player, starting at [current]. */
interface OnMediaFlow { suspend fun setList(tracks: List<Track>, current: Track, type: AudioType) }

/** Switches the player to the track at [index] of its list. */
interface OnTrackChanged { suspend operator fun invoke(index: Int) }

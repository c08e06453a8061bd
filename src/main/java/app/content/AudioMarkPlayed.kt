package app.content

import app.audio4.AudioRepository
import local.LocalAudioDataSource
import store.CacheStore

/** Marks a stored song as played, in the song repository's database. */
class AudioMarkPlayed(private val repository: CacheStore) {
    suspend fun markPlayed(id: String) {
        val queries = ((repository as AudioRepository).database as LocalAudioDataSource).queries
        queries.updatePlayedStatus(1L, id)
    }
}

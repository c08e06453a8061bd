/*
 * Wraps an audio data source so callers get audio records back as Outcome values or null. Most
 * operations run the matching data-source call inside runScoped with a fresh OutcomeRaise
 * receiver. A ShortCircuit thrown from that block is turned into that receiver's failure.
 * deleteAudio and findAudio instead cast the source to LocalAudioDataSource: the first runs a raw
 * SQL delete through its driver, and the second unwraps Success or Failure directly.
 */
package app.audio4

import android.content.Context
import binder.StatementBinder
import cache.AudioCache
import kotlinx.coroutines.CoroutineDispatcher
import driver.StatementDriver
import failure.GenerationFailure
import local.LocalAudioDataSource
import model.AudioItem
import model.AudioSession
import notifier.TableNotifier
import outcome.Failure
import outcome.Outcome
import outcome.Success
import raise.OutcomeRaise
import raise.ShortCircuit
import scope.runScoped
import source.AudioDataSource
import store.CacheStore

class AudioRepository(
    internal val cache: AudioCache,
    internal val database: AudioDataSource,
    internal val context: Context,
    private val coroutineContext: CoroutineDispatcher
) : CacheStore {

    /**
     * Requires the data source to be a LocalAudioDataSource whose driver is a StatementDriver,
     * since either cast throws ClassCastException otherwise. The id is bound to the single
     * placeholder at index 1.
     */
    fun deleteAudio(id: String) {
        val queries = (database as LocalAudioDataSource).queries
        (queries.driver as StatementDriver).execute(
            -430676287,
            "DELETE FROM AudioEntity\nWHERE id = ?",
            StatementBinder(id, 1)
        )
        // Runs only after execute returns, so listeners hear of a delete already applied, and an
        // exception from execute skips the notification.
        queries.notifyQueries(TableNotifier(4))
    }

    suspend fun loadAudio(id: String): Outcome<*, *> {
        lateinit var receiver: OutcomeRaise
        return try {
            runScoped {
                // The receiver is assigned before the data-source call so it is set whenever that
                // call short-circuits; otherwise reading it in the catch would throw
                // UninitializedPropertyAccessException.
                receiver = OutcomeRaise()
                database.loadAudio(id)
            }
        } catch (e: ShortCircuit) {
            // A short-circuit inside the block resolves to the receiver's failure.
            receiver.toFailure()
        }
    }

    suspend fun insertAudio(
        entity: AudioItem,
        userId: Int
    ): Outcome<String, *> {
        lateinit var receiver: OutcomeRaise
        return try {
            runScoped {
                receiver = OutcomeRaise()
                database.insertAudio(entity, userId)
            }
        } catch (e: ShortCircuit) {
            receiver.toFailure()
        }
    }

    suspend fun findAudio(id: String): Any? {
        // Failures are reported as null.
        return when (val result = (database as LocalAudioDataSource).findById(id)) {
            is Success -> result.value
            is Failure -> {
                // The cast throws ClassCastException for any failure value that is not a
                // GenerationFailure, so only that failure type ends up as null.
                result.value as GenerationFailure
                null
            }
        }
    }

    suspend fun saveAudio(
        entity: AudioItem,
        id: String,
        paymentToken: String,
        session: AudioSession?
    ): Outcome<*, *> {
        lateinit var receiver: OutcomeRaise
        return try {
            runScoped {
                receiver = OutcomeRaise()
                database.saveAudio(entity, id, paymentToken, session)
            }
        } catch (e: ShortCircuit) {
            receiver.toFailure()
        }
    }

    suspend fun updateAudio(
        id: String,
        entity: AudioItem,
        userId: Int
    ): Outcome<*, *> {
        lateinit var receiver: OutcomeRaise
        return try {
            runScoped {
                receiver = OutcomeRaise()
                database.updateAudio(id, entity, userId)
            }
        } catch (e: ShortCircuit) {
            receiver.toFailure()
        }
    }

    suspend fun removeAudio(id: String): Outcome<*, *> {
        lateinit var receiver: OutcomeRaise
        return try {
            runScoped {
                receiver = OutcomeRaise()
                database.removeAudio(id)
            }
        } catch (e: ShortCircuit) {
            receiver.toFailure()
        }
    }

    suspend fun queryAudio(
        query: String,
        session: AudioSession
    ): Outcome<*, *> {
        lateinit var receiver: OutcomeRaise
        return try {
            runScoped {
                receiver = OutcomeRaise()
                database.queryAudio(query, session)
            }
        } catch (e: ShortCircuit) {
            receiver.toFailure()
        }
    }
}

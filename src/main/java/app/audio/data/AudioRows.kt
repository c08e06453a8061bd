package app.audio.data

import melnorix.Audio

/** An Audio from the AudioEntity columns. */
fun audio(
    id: String,
    status: Long,
    name: String,
    path: String,
    isPlayed: Long?,
    payload: String?,
    createdAt: String?,
): Audio = Audio(id, Status.fromCode(status), name, path, isPlayed == 1L, payload, createdAt)

package j0

/** A track's state: ready to play, failed, or still being made (queued or processing). */
enum class o { READY, FAILED, QUEUED, PROCESSING }

package store

/** The song repository as its users hold it (app.audio4.AudioRepository). */
interface CacheStore

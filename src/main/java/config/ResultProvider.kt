package config

/** Looks up a config value by key. */
interface ResultProvider {
    suspend fun resolve(key: String): Any?
}

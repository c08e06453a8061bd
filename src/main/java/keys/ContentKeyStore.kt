package keys

/** A typed key under which a ContentKeyStore keeps one value. */
class ContentKey<T>(val name: String)

/** Receives keyed settings, as ConfigureAction applies them. */
interface ContentKeyStore {
    fun <T> set(key: ContentKey<T>, value: T)
}

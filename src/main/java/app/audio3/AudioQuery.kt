/*
 * Binds one SQL statement to a driver: execute runs it with the stored identifier, and
 * removeListener detaches a listener from the set kept for each query key.
 */
package app.audio3

import f7.d_2
import driver.StatementDriver

class AudioQuery<T : Any>(
    val identifier: Int,
    val queryKeys: Array<String>,
    val driver: StatementDriver,
    val label: String,
    val query: String,
    mapper: (g7.a_2) -> T
) : BaseQuery<T>(mapper) {
    val fileName = "AudioEntity.sq"

    override fun execute(mapper: (g7.a_2) -> d_2): d_2 = driver.e(identifier, query, mapper, 0, null)

    fun removeListener(listener: app.cash.sqldelight.Query.Listener) {
        val keys = queryKeys.copyOf()
        // Holds the driver's map lock during removal; a key with no listener set is skipped.
        synchronized(driver.f) {
            for (key in keys) {
                @Suppress("UNCHECKED_CAST")
                (driver.f.get(key) as MutableSet<Any?>?)?.remove(listener)
            }
        }
    }

    override fun toString(): String = "$fileName:$label"
}

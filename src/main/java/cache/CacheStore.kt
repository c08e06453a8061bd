/*
 * Gives store.CacheStore a name inside the cache package.
 */
package cache

typealias CacheStore = store.CacheStore

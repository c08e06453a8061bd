// Ktor's request attributes (io.ktor.util) under the names the request-builder copies give them.
package attributes

typealias AttributeKey<T> = io.ktor.util.AttributeKey<T>

typealias Attributes = io.ktor.util.Attributes

fun Attributes(): Attributes = io.ktor.util.Attributes()

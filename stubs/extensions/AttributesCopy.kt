// Ktor's Attributes.putAll (io.ktor.util) under the name the request-builder copy gives it.
package extensions

import io.ktor.util.Attributes
import io.ktor.util.putAll as ktorPutAll

fun Attributes.putAll(other: Attributes) = ktorPutAll(other)

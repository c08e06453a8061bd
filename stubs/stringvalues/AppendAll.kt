// Ktor's StringValuesBuilder.appendAll (io.ktor.util) under the name the request-builder copy gives it.
package stringvalues

import io.ktor.util.StringValuesBuilder
import io.ktor.util.appendAll as ktorAppendAll

fun StringValuesBuilder.appendAll(builder: StringValuesBuilder) {
    ktorAppendAll(builder)
}

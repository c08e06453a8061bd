// Ktor's GMTDate (io.ktor.util.date) under the name the response-data copy gives it.
package date

typealias GMTDate = io.ktor.util.date.GMTDate

fun GMTDate(timestamp: Long?): GMTDate = io.ktor.util.date.GMTDate(timestamp)

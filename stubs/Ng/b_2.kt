// Stand-in for Ktor's content conversion exception (obfuscated): an exception with a message and a cause.
package Ng

open class b_2(message: String, cause: Throwable?) : Exception(message, cause)

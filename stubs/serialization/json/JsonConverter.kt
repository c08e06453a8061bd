// Stand-in for an HTTP client's body converter (Retrofit's Converter): turns a value of type F into a T.
package serialization.json

import java.io.IOException

interface JsonConverter<F, T> {
    @Throws(IOException::class)
    fun convert(value: F): T?
}

// Stand-in for Ktor's form ParametersBuilder (obfuscated name ie.a_2) and its typed append helpers.
package ie

import io.ktor.http.ParametersBuilder

class a_2 {
    val builder = ParametersBuilder()

    companion object {
        @JvmStatic
        fun a(form: a_2, name: String, value: Int) = form.builder.append(name, value.toString())

        @JvmStatic
        fun b(form: a_2, name: String, value: String) = form.builder.append(name, value)

        @JvmStatic
        fun c(form: a_2, name: String, value: Boolean) = form.builder.append(name, value.toString())
    }
}

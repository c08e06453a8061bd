// Stand-in for Ktor's HttpResponse (obfuscated name je.b_2) over the real one: f() its status, a()
// its headers.
package je

import io.ktor.client.statement.HttpResponse

class b_2(val response: HttpResponse) {
    fun f() = Status(response.status.value)

    fun a() = response.headers

    /** The status code [a]. */
    class Status(@JvmField val a: Int)
}

// Stand-in for Ktor's url(urlString) on a request builder (obfuscated name he.e_2.a).
package he

object e_2 {
    @JvmStatic
    fun a(request: c_2, url: String) {
        request.url = url
    }
}

// Stand-in for Ktor's HttpStatement (obfuscated name Y7.w): t() sends the request built in he.c_2
// through the real client. Also passed on as an SDK listener type. R8 merged Media3's CacheBitmapLoader
// into the same class (class id 18, over j5.i); no bitmap is loaded here.
package Y7

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

class w private constructor(private val request: he.c_2?, private val client: HttpClient?, private val loader: j5.i?) {
    constructor(request: he.c_2, client: HttpClient) : this(request, client, null)

    constructor(loader: j5.i, classId: Int) : this(null, null, loader)

    suspend fun t(): je.b_2 = je.b_2(client!!.request {
        method = HttpMethod.parse(request!!.method.a)
        url(request.url)
        request.c.values.forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        body = request.d
    })
}

// Stand-in for the app's song-generation backend (a server that can't be had): an HTTP server on
// this machine's loopback, on a port the run picks. It takes the upload form, keeps each job, answers
// its status ("processing" on the first ask, "done" after) and serves a done job's song as a WAV
// tone made from the request's length and style. Requests without a Bearer token are refused (401).
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class LoopbackBackend : AutoCloseable {
    /** One generation job: the upload's form fields and how often its status was asked. */
    class Job(val form: Map<String, String>) {
        var asked = 0
    }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val jobs = ConcurrentHashMap<String, Job>()
    val baseUrl = "http://127.0.0.1:${server.address.port}/v1"

    init {
        server.createContext("/v1/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        exchange.responseHeaders.add("X-Request-Id", UUID.randomUUID().toString())
        val path = exchange.requestURI.path.removePrefix("/v1/")
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
        when {
            path.startsWith("audio/download/") -> {
                val job = jobs[path.removePrefix("audio/download/")]
                if (job == null || job.asked < 2) error(exchange, 404, 1300, "No finished song")
                else send(exchange, 200, "audio/wav", wav(job.form))
            }
            token.isNullOrEmpty() -> error(exchange, 401, 401, "Token refused")
            path == "audio/song/upload" && exchange.requestMethod == "POST" -> upload(exchange)
            path.endsWith("/status") -> status(exchange, path.removeSuffix("/status"))
            else -> error(exchange, 404, 1300, "Unknown path")
        }
    }

    private fun upload(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().decodeToString().split("&").filter { it.isNotEmpty() }
            .associate { field -> field.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it.getOrElse(1) { "" } } }
        if (form["lyrics"].isNullOrBlank()) return error(exchange, 400, 1000, "The text is empty")
        val id = UUID.randomUUID().toString()
        jobs[id] = Job(form)
        send(exchange, 200, "application/json", """{"uploadId":"$id"}""".toByteArray())
    }

    private fun status(exchange: HttpExchange, id: String) {
        val job = jobs[id] ?: return error(exchange, 404, 1300, "No job $id")
        val done = ++job.asked > 1
        val urls = if (done) "\"$baseUrl/audio/download/$id\"" else ""
        send(exchange, 200, "application/json", """{"results":[{"status":${if (done) 2 else 1},"output":{"urls":[$urls]}}]}""".toByteArray())
    }

    private fun error(exchange: HttpExchange, status: Int, code: Int, message: String) =
        send(exchange, status, "application/json", """{"code":$code,"message":"$message"}""".toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** 8 kHz 8-bit mono: `length` seconds (1 to 30) of a tone whose pitch rises with the style id. */
    private fun wav(form: Map<String, String>): ByteArray {
        val rate = 8000
        val seconds = (form["length"]?.toIntOrNull() ?: 1).coerceIn(1, 30)
        val pitch = 220.0 * 2.0.pow((form["style_id"]?.toIntOrNull() ?: 0) / 12.0)
        val samples = ByteArray(rate * seconds) { (128 + 100 * sin(2 * PI * pitch * it / rate)).toInt().toByte() }
        val out = ByteArrayOutputStream()
        fun int(v: Int, bytes: Int) = repeat(bytes) { out.write(v shr (8 * it)) }
        out.write("RIFF".toByteArray()); int(36 + samples.size, 4); out.write("WAVEfmt ".toByteArray())
        int(16, 4); int(1, 2); int(1, 2); int(rate, 4); int(rate, 4); int(1, 2); int(8, 2)
        out.write("data".toByteArray()); int(samples.size, 4); out.write(samples)
        return out.toByteArray()
    }

    override fun close() = server.stop(0)
}

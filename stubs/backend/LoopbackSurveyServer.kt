// Stand-in for the survey SDK's server (https://api.survey-sdk.example/api/v1, a server that can't be
// had): an HTTP server on this machine's loopback, on a port the run picks. It serves the surveys a run
// gives it in a file (a JSON array of {"trigger": name, "survey": {...}, "questions": [...]}), each to a
// user until that user completes or dismisses it, and keeps what the SDK sends: users and their tokens,
// registered triggers, triggered events with their property names, app opens, answers, shown/completed/
// dismissed marks, attributes, properties, email and name. Every call but user creation needs a known
// Bearer token (401 otherwise).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class LoopbackSurveyServer(surveyFile: File) : AutoCloseable {
    /** What the server keeps of one user; marks are survey ids. */
    class User(val accessId: String, val visitorId: String, val token: String) {
        val triggers = LinkedHashSet<String>()
        val events = ArrayList<String>()
        val eventProperties = LinkedHashMap<String, MutableSet<String>>()
        var appOpens = 0
        val answers = ArrayList<Map<String, String>>()
        val shown = LinkedHashSet<String>()
        val completed = LinkedHashSet<String>()
        val dismissed = LinkedHashSet<String>()
        val attributes = LinkedHashMap<String, String>()
        var properties: String? = null
        var email: String? = null
        var name: String? = null

        override fun toString() = "user $visitorId (access $accessId): app opens $appOpens, registered triggers $triggers, " +
            "events $events, shown $shown, completed $completed, dismissed $dismissed, attributes $attributes, " +
            "properties ${properties ?: "-"}, email ${email ?: "-"}, name ${name ?: "-"}\n" +
            answers.joinToString("") { "  answer $it\n" }
    }

    private val surveys = JsonParser.parseString(surveyFile.readText()).asJsonArray.map { it.asJsonObject }
    /** Users by token. */
    val users = ConcurrentHashMap<String, User>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}/api/v1"

    init {
        server.createContext("/api/v1/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun JsonObject.surveyId() = getAsJsonObject("survey")["survey_id"].asString

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v1/")
        val get = exchange.requestMethod == "GET"
        val fields = if (get) query(exchange) else body(exchange)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
        if (path == "user" && token == null) return createUser(exchange, fields)
        val user = users[token] ?: return send(exchange, 401, mapOf("message" to "Unknown token"))
        synchronized(user) {
            when {
                path == "user" -> data(exchange, mapOf("auth_token" to user.token))
                path == "user/triggers" && get -> data(exchange, triggerLists(user))
                path == "user/triggers" -> mark(exchange) { user.triggers += fields["trigger"].orEmpty() }
                path == "user/app-open" -> mark(exchange) { user.appOpens++ }
                path == "user/attribute" -> mark(exchange) { user.attributes[fields["filter"].orEmpty()] = fields["filter_value"].orEmpty() }
                path == "user/attributes" -> mark(exchange) { user.properties = fields["properties"] }
                path == "user/email" -> mark(exchange) { user.email = fields["user_email"] }
                path == "user/name" -> mark(exchange) { user.name = fields["user_name"] }
                path == "survey/user/shown" -> mark(exchange) { user.shown += fields["survey_id"].orEmpty() }
                path == "survey/user/mark-complete" -> mark(exchange) { user.completed += fields["survey_id"].orEmpty() }
                path == "survey/user/dismiss" -> mark(exchange) { user.dismissed += fields["survey_id"].orEmpty() }
                path == "survey/user/" && !get -> answer(exchange, user, fields)
                path.startsWith("survey/user/") && get -> survey(exchange, user, path.removePrefix("survey/user/"), fields)
                else -> send(exchange, 404, mapOf("message" to "Unknown path $path"))
            }
        }
    }

    private fun createUser(exchange: HttpExchange, fields: Map<String, String>) {
        val accessId = fields["access_id"].orEmpty()
        val visitorId = fields["visitor_id"].orEmpty()
        if (accessId.isBlank() || visitorId.isBlank()) return send(exchange, 400, mapOf("message" to "access_id and visitor_id are needed"))
        val user = synchronized(users) {
            users.values.firstOrNull { it.accessId == accessId && it.visitorId == visitorId }
                ?: User(accessId, visitorId, UUID.randomUUID().toString()).also { users[it.token] = it }
        }
        data(exchange, mapOf("auth_token" to user.token))
    }

    /** Surveys this user has neither completed nor dismissed. */
    private fun open(user: User) = surveys.filter { it.surveyId() !in user.completed && it.surveyId() !in user.dismissed }

    private fun triggerLists(user: User) = mapOf(
        "triggers" to open(user).map { it["trigger"].asString }.distinct(),
        "all_triggers" to (surveys.map { it["trigger"].asString } + user.triggers + user.eventProperties.keys).distinct(),
        "trigger_with_events" to user.eventProperties.map { (trigger, names) -> mapOf("trigger" to trigger, "properties" to names) },
    )

    private fun survey(exchange: HttpExchange, user: User, trigger: String, fields: Map<String, String>) {
        val properties = fields["properties"]?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
        user.events += trigger + (properties?.let { " $it" } ?: "")
        user.eventProperties.getOrPut(trigger) { LinkedHashSet() } += properties?.keySet().orEmpty()
        val survey = open(user).firstOrNull { it["trigger"].asString == trigger }
        send(exchange, 200, JsonObject().apply { add("data", survey) })
    }

    /** Keeps the answer; it is valid when it names a question of a served survey. */
    private fun answer(exchange: HttpExchange, user: User, fields: Map<String, String>) {
        user.answers += fields
        val valid = surveys.any { survey ->
            survey.surveyId() == fields["survey_id"] &&
                survey.getAsJsonArray("questions").any { it.asJsonObject["questionId"]?.asString == fields["question_id"] }
        }
        data(exchange, mapOf("valid_response" to valid))
    }

    private fun mark(exchange: HttpExchange, keep: () -> Unit) {
        keep()
        data(exchange, mapOf("ok" to true))
    }

    private fun query(exchange: HttpExchange) = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { field -> field.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it.getOrElse(1) { "" } } }

    private fun body(exchange: HttpExchange): Map<String, String> {
        val text = exchange.requestBody.readBytes().decodeToString()
        if (text.isBlank()) return emptyMap()
        return JsonParser.parseString(text).asJsonObject.entrySet()
            .associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
    }

    private fun data(exchange: HttpExchange, data: Any) = send(exchange, 200, mapOf("data" to data))

    private fun send(exchange: HttpExchange, status: Int, reply: Any) {
        val bytes = Gson().toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}

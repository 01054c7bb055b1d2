/*
 * Stand-in for the app's cloud API (the server behind com.zalnezo.network.api.ApiInterface, which
 * also commands the devices): an HTTP server on 127.0.0.1 (okhttp's mockwebserver) that answers the
 * paths the app calls in BaseResponse's envelope and keeps its data in memory, so what one call
 * writes the next one reads. It starts empty: tests and the start command seed it. Each module's
 * endpoints are in their own file (LoginApi.kt, HomeApi.kt, ...), installed below.
 */
package com.zalnezo.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicInteger

typealias Record = MutableMap<String, Any?>

/** A request that cannot be served: answered with success false and this message. */
class Refusal(val msg: String, val code: Int = 500) : Exception(msg)

class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: Map<String, Any?>,
    val user: Record?,
    val text: String = "",
    val bytes: ByteArray = ByteArray(0),
) {
    /** A value from the path, query or body, as text. */
    fun arg(name: String): String? = params[name] ?: query[name] ?: body[name]?.let { text(it) }
    fun need(name: String): String = arg(name)?.takeIf { it.isNotEmpty() } ?: throw Refusal("缺少参数$name")
    val me: Record get() = user ?: throw Refusal("请先登录", 401)
    private fun text(v: Any): String = if (v is Double && v == Math.floor(v)) v.toLong().toString() else v.toString()
}

class Backend private constructor() : Dispatcher() {

    private val server = MockWebServer()
    private val gson = Gson()
    private val routes = ArrayList<Route>()
    private val ids = AtomicInteger(1000)
    private val inFlight = AtomicInteger()

    /** Named tables of records: "users", "families", "rooms", "devices", ... */
    val tables = HashMap<String, MutableList<Record>>()

    private class Route(val method: String, val pattern: List<String>, val public: Boolean, val handle: (Call) -> Any?)

    fun table(name: String): MutableList<Record> = synchronized(tables) { tables.getOrPut(name) { ArrayList() } }
    fun newId(): String = ids.incrementAndGet().toString()
    val url: String get() = server.url("/").toString()
    @Volatile private var answeredAt = 0L
    /** A request is being served, or was answered so lately that the app may still be reading it. */
    val busy: Boolean get() = inFlight.get() > 0 || System.currentTimeMillis() - answeredAt < 300

    /** Registers a handler; `{name}` segments of the path are passed as params. */
    fun on(method: String, path: String, public: Boolean = false, handle: (Call) -> Any?) {
        routes.add(Route(method, path.trim('/').split('/'), public, handle))
    }

    /** Forgets all data (the routes and the port stay). */
    fun reset() = synchronized(tables) { tables.clear() }

    fun userByToken(token: String?): Record? =
        token?.let { t -> table("users").firstOrNull { it["token"] == t } }

    override fun dispatch(request: RecordedRequest): MockResponse {
        inFlight.incrementAndGet()
        try {
            val url = request.requestUrl!!
            val segments = url.pathSegments.filter { it.isNotEmpty() }
            val method = request.method ?: "GET"
            var found: Pair<Route, Map<String, String>>? = null
            for (route in routes) {
                if (route.method != method || route.pattern.size != segments.size) continue
                val params = HashMap<String, String>()
                val matches = route.pattern.indices.all { i ->
                    val p = route.pattern[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
                }
                if (matches) { found = route to params; break }
            }
            val (route, params) = found ?: return answer(false, 404, "接口不存在: $method ${url.encodedPath}", null)
            val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
            val bytes = request.body.readByteArray()
            val text = String(bytes, Charsets.UTF_8)
            val body: Map<String, Any?> = if (text.isBlank() || !text.trimStart().startsWith("{")) emptyMap()
            else gson.fromJson(text, object : TypeToken<Map<String, Any?>>() {}.type)
            val token = request.getHeader("Authorization")?.substringAfter("bearer ")?.trim()
            val user = userByToken(token)
            if (!route.public && user == null) return answer(false, 401, "请先登录", null)
            return try {
                val data = synchronized(tables) { route.handle(Call(method, url.encodedPath, params, query, body, user, text, bytes)) }
                data as? MockResponse ?: answer(true, 0, "", data)
            } catch (e: Refusal) {
                answer(false, e.code, e.msg, null)
            }
        } finally {
            answeredAt = System.currentTimeMillis()
            inFlight.decrementAndGet()
        }
    }

    private fun answer(success: Boolean, code: Int, msg: String, data: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(mapOf("success" to success, "code" to code, "msg" to msg, "data" to data)))

    companion object {
        /** The one server of this process; it points the app at itself through api.base.url. */
        val instance: Backend by lazy {
            Backend().apply {
                installLogin()
                installHome()
                installFamily()
                installScene()
                installNews()
                installService()
                installMine()
                installAddDevice()
                server.dispatcher = this
                server.start(InetAddress.getByName("127.0.0.1"), 0)
                System.setProperty("api.base.url", url)
            }
        }
    }
}

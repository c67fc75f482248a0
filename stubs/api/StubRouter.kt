// Stands in for the real Fenridex backend: routing and request/response helpers of the stub server.
package com.fenridex.stubs.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** A failed call: answered with [status] and `{"success": false, "message": ...}`. */
class StubFailure(val status: Int, message: String) : RuntimeException(message)

/** A handler's answer with a status other than 200 or a raw body of its own type. */
class StubReply(val status: Int, val body: Any?, val contentType: String = "application/json")

/** Holds the routes; areas add theirs through get/post/patch/delete. */
class StubRouter {
    private class Entry(val method: String, val segments: List<String>, val handler: StubCall.() -> Any?)

    private val entries = mutableListOf<Entry>()

    fun get(path: String, handler: StubCall.() -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: StubCall.() -> Any?) = add("POST", path, handler)
    fun patch(path: String, handler: StubCall.() -> Any?) = add("PATCH", path, handler)
    fun delete(path: String, handler: StubCall.() -> Any?) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: StubCall.() -> Any?) {
        entries += Entry(method, path.trim('/').split('/'), handler)
    }

    internal fun dispatch(exchange: HttpExchange, state: StubState) {
        val segments = exchange.requestURI.rawPath.removePrefix("/api/").trim('/').split('/')
            .map { URLDecoder.decode(it, "UTF-8") }
        val call = StubCall(exchange, state)
        val reply = try {
            val entry = entries.firstOrNull { it.method == exchange.requestMethod && call.match(it.segments, segments) }
                ?: throw StubFailure(404, "No route for ${exchange.requestMethod} ${exchange.requestURI.path}")
            val result = entry.handler(call)
            result as? StubReply ?: StubReply(200, if (result == Unit) emptyMap<String, Any>() else result)
        } catch (failure: StubFailure) {
            StubReply(failure.status, mapOf("success" to false, "message" to failure.message))
        } catch (bad: JsonParseException) {
            StubReply(400, mapOf("success" to false, "message" to "Malformed JSON: ${bad.message}"))
        }
        val bytes = reply.body as? ByteArray ?: StubCall.gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/**
 * One request: path params ([path], [pathInt]), query params ([query], [queryDouble]), the JSON
 * body parsed into a model ([body]), the signed-in user ([user], else 401), and [fail].
 */
class StubCall(val exchange: HttpExchange, val state: StubState) {
    private val params = mutableMapOf<String, String>()

    val queryParams: Map<String, String> by lazy {
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    internal fun match(pattern: List<String>, actual: List<String>): Boolean {
        if (pattern.size != actual.size) return false
        params.clear()
        return pattern.zip(actual).all { (p, a) ->
            if (p.startsWith("{")) { params[p.trim('{', '}')] = a; true } else p == a
        }
    }

    fun path(name: String): String = params.getValue(name)
    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: fail(400, "$name must be a number")
    fun query(name: String): String? = queryParams[name]?.takeIf { it.isNotEmpty() }
    fun queryDouble(name: String): Double? = query(name)?.let { it.toDoubleOrNull() ?: fail(400, "$name must be a number") }

    val bodyText: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }
    fun <T> body(type: Class<T>): T = gson.fromJson(bodyText, type) ?: fail(400, "Missing request body")
    inline fun <reified T> body(): T = body(T::class.java)

    /** The user of the bearer token; a missing or unknown token answers 401. */
    fun user(): StubUser {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        return token?.let { state.userOfToken(it) } ?: fail(401, "Unauthorized")
    }

    fun fail(status: Int, message: String): Nothing = throw StubFailure(status, message)

    companion object {
        val gson = Gson()
    }
}

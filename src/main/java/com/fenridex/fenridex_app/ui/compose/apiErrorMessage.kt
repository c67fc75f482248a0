package com.fenridex.fenridex_app.ui.compose

import com.google.gson.JsonParser

/**
 * The server's own text from an error body such as {"message": "..."} or {"error": "..."}; null
 * when the body is not JSON or has neither, so callers fall back to their own text.
 */
internal fun apiErrorMessage(errorBody: String): String? = try {
    val json = JsonParser.parseString(errorBody).asJsonObject
    listOf("message", "error").firstNotNullOfOrNull { key ->
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asString
    }
} catch (e: Exception) {
    null
}

package com.fenridex.fenridex_app.ui.compose

import org.json.JSONObject

/**
 * The message of a JSON error body ("message", "error" or "detail"); null when the body is not JSON
 * or holds none of them, so callers fall back to their own text.
 */
internal fun apiErrorMessage(errorBody: String): String? = try {
    val json = JSONObject(errorBody)
    // Keys are tried in order. optString gives an empty string for a missing key, and the blank
    // check skips it.
    listOf("message", "error", "detail").firstNotNullOfOrNull { key -> json.optString(key).takeIf { it.isNotBlank() } }
} catch (e: Exception) {
    null
}

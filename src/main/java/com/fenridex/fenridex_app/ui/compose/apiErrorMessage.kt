package com.fenridex.fenridex_app.ui.compose

import com.google.gson.JsonParser

/** The text of an API error body (its "message", else its "error"); null when it carries none. */
internal fun apiErrorMessage(errorBody: String): String? = runCatching {
    val json = JsonParser.parseString(errorBody).asJsonObject
    (json.get("message") ?: json.get("error"))?.asString
}.getOrNull()?.takeIf { it.isNotBlank() }

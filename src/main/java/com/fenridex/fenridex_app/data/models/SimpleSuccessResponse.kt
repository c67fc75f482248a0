/*
 * Wraps a single required success flag, with no message or payload.
 */
package com.fenridex.fenridex_app.data.models

data class SimpleSuccessResponse(
    val success: Boolean
)

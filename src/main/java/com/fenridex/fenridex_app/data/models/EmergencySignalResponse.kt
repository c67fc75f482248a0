/*
 * Holds a success flag and numeric id, plus an optional message that defaults to null.
 */
package com.fenridex.fenridex_app.data.models

data class EmergencySignalResponse(
    val success: Boolean,
    val id: Int,
    val message: String? = null
)

/*
 * Result of a password reset; both fields are nullable, so either may be absent.
 */
package com.fenridex.fenridex_app.data.models

data class ResetPasswordResponse(
    val success: Boolean?,
    val message: String?
)

/*
 * Carries email and password; role defaults to "user" unless the caller passes another.
 */
package com.fenridex.fenridex_app.data.models

data class LoginRequest(
    val email: String,
    val password: String,
    val role: String = "user"
)

/*
 * Login reply carrying a token, role or roles, name and message.
 */
package com.fenridex.fenridex_app.data.models

data class AuthResponse(
    val token: String?,
    val role: String?,
    val roles: List<String>? = null,
    val name: String?,
    val message: String?
)

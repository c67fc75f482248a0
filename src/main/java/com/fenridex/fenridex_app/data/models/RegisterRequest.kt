/*
 * Carries the fields for creating an account.
 */
package com.fenridex.fenridex_app.data.models

/**
 * Only name, email and password must be given; role and roles default to "user", phone and both
 * OTPs to empty strings, the rest to null.
 */
data class RegisterRequest(
    val name: String,
    val email: String,
    val password: String,
    val role: String = "user",
    val roles: List<String> = listOf("user"),
    val phone: String = "",
    val phone_otp: String = "",
    val email_otp: String = "",
    val vendor_store: String? = null,
    val vehicle_type: String? = null,
    val service_type: String? = null,
    val experience: String? = null,
    val hourlyRate: Double? = null
)

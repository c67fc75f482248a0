/*
 * Carries a password reset: the target and its type, the OTP, and the new password.
 */
package com.fenridex.fenridex_app.data.models

data class ResetPasswordRequest(
    val target_type: String,
    val target: String,
    val otp: String,
    val new_password: String
)

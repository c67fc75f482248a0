/*
 * Reply to an OTP request; dev_otp defaults to null when not supplied.
 */
package com.fenridex.fenridex_app.data.models

data class SendOtpResponse(
    val success: Boolean?,
    val message: String?,
    val dev_otp: String? = null
)

/*
 * Names the target, its type and the purpose of an OTP request.
 */
package com.fenridex.fenridex_app.data.models

data class SendOtpRequest(
    val target_type: String,
    val target: String,
    val purpose: String
)

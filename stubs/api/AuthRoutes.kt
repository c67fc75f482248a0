// Stands in for the real Fenridex backend: sign-in, OTPs, registration and password reset.
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.AuthResponse
import com.fenridex.fenridex_app.data.models.LoginRequest
import com.fenridex.fenridex_app.data.models.RegisterRequest
import com.fenridex.fenridex_app.data.models.ResetPasswordRequest
import com.fenridex.fenridex_app.data.models.ResetPasswordResponse
import com.fenridex.fenridex_app.data.models.SendOtpRequest
import com.fenridex.fenridex_app.data.models.SendOtpResponse
import kotlin.random.Random

private fun otpKey(type: String?, target: String?, purpose: String?) =
    "${type.orEmpty().lowercase()}:${target.orEmpty().trim().lowercase()}:${purpose.orEmpty().lowercase()}"

/** The key of the OTP sent to the target for the purpose, if [otp] is it, else null. */
private fun StubState.otpSent(type: String, target: String, purpose: String, otp: String?): String? =
    otpKey(type, target, purpose).takeIf { otps[it] != null && otps[it] == otp?.trim() }

internal fun StubRouter.authRoutes(state: StubState) {
    post("auth/login") {
        val request = body<LoginRequest>()
        val user = state.userByEmail(request.email.orEmpty())?.takeIf { it.password == request.password }
            ?: fail(401, "Invalid email or password")
        AuthResponse(state.issueToken(user), user.role, user.roles, user.name, "Login successful")
    }

    post("auth/otp/send") {
        val request = body<SendOtpRequest>()
        if (request.target_type !in listOf("email", "phone")) fail(400, "target_type must be email or phone")
        if (request.target.isNullOrBlank()) fail(400, "target is required")
        val code = "%06d".format(Random.nextInt(1_000_000))
        state.otps[otpKey(request.target_type, request.target, request.purpose)] = code
        SendOtpResponse(true, "OTP sent to ${request.target.trim()}", code)
    }

    post("auth/register") {
        val request = body<RegisterRequest>()
        if (request.name.isNullOrBlank() || request.email.isNullOrBlank() || request.password.isNullOrBlank()) {
            fail(400, "Name, email and password are required")
        }
        if (state.userByEmail(request.email) != null) fail(409, "Email already registered")
        val emailKey = state.otpSent("email", request.email, "register", request.email_otp) ?: fail(400, "Invalid email OTP")
        val phone = request.phone.orEmpty().trim()
        val phoneKey = if (phone.isEmpty()) null else
            state.otpSent("phone", phone, "register", request.phone_otp) ?: fail(400, "Invalid phone OTP")
        state.otps -= listOfNotNull(emailKey, phoneKey) // each code works once
        val roles = request.roles ?: listOf(request.role ?: "user")
        val user = StubUser(state.nextId(), request.name.trim(), request.email.trim(), phone, request.password,
            request.role ?: roles.first(), roles)
        state.users += user
        AuthResponse(state.issueToken(user), user.role, user.roles, user.name, "Registration successful")
    }

    /** Takes an OTP sent to the account's e-mail or phone for any purpose other than registering. */
    post("auth/reset-password") {
        val request = body<ResetPasswordRequest>()
        val target = request.target.orEmpty().trim()
        val user = state.users.firstOrNull {
            if (request.target_type == "phone") it.phone == target else it.email.equals(target, true)
        } ?: fail(404, "No account for $target")
        if (request.new_password.isNullOrBlank()) fail(400, "New password is required")
        val prefix = otpKey(request.target_type, target, "")
        val key = state.otps.entries.firstOrNull { (key, code) ->
            key.startsWith(prefix) && !key.endsWith(":register") && code == request.otp?.trim()
        }?.key ?: fail(400, "Invalid or expired OTP")
        state.otps.remove(key)
        user.password = request.new_password
        ResetPasswordResponse(true, "Password updated")
    }
}

/*
 * Runs registration in two steps. First a synchronous password check, then one coroutine in the
 * caller's scope. That coroutine brackets the API call with setLoading true and false and reports
 * every outcome through onMessage. The action holds the MutableState objects, not their values, so
 * fields are read when invoke runs.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.RegisterRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the registration with both OTPs once the two passwords match; on success the server's
 * message is shown and [onRegistered] runs.
 */
internal class RegisterAction(
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val name: MutableState<String>,
    private val email: MutableState<String>,
    private val phone: MutableState<String>,
    private val password: MutableState<String>,
    private val confirm: MutableState<String>,
    private val emailOtp: MutableState<String>,
    private val phoneOtp: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val onRegistered: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Compared exactly, with no trimming, so a trailing space in one entry fails the match.
        // Two blank entries count as a match and are sent.
        if (password.value != confirm.value) {
            onMessage("Passwords do not match")
            return
        }
        scope.launch {
            setLoading(loading, true)
            try {
                // Every field except password is trimmed; the password is sent exactly as typed.
                // Email and phone pass through readEmail and readPhone before the trim.
                val response = api.register(
                    RegisterRequest(
                        name = name.value.trim(),
                        email = readEmail(email).trim(),
                        password = password.value,
                        phone = readPhone(phone).trim(),
                        phone_otp = phoneOtp.value.trim(),
                        email_otp = emailOtp.value.trim(),
                    )
                )
                val body = response.body()
                if (response.isSuccessful) {
                    onMessage(body?.message ?: "Registration successful. Please log in.")
                    onRegistered()
                } else {
                    // Falls back from the body's message to the raw error body, then to a fixed
                    // text. OkHttp's string() consumes the error body, so it can be read only
                    // once.
                    onMessage(body?.message ?: response.errorBody()?.string() ?: "Registration failed")
                }
            } catch (error: Exception) {
                onMessage("Registration failed: ${error.message}")
            } finally {
                setLoading(loading, false)
            }
        }
    }
}

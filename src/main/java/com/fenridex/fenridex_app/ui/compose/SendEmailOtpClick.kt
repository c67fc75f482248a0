/*
 * Handles a click that asks the API for a registration OTP sent to the entered email. Blank input
 * is rejected with a message before any request. Otherwise a coroutine in the given scope sets
 * loading, sends the trimmed email to sendOtp, and reports the result through onMessage.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.SendOtpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendEmailOtpClick(
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val email: MutableState<String>,
    private val api: ShopApiService,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (readEmail(email).isBlank()) {
            onMessage("Please enter your email address")
            return
        }

        scope.launch {
            setLoading(loading, true)
            try {
                val response = api.sendOtp(
                    SendOtpRequest(
                        target_type = "email",
                        target = readEmail(email).trim(),
                        purpose = "register"
                    )
                )
                val body = response.body()
                // Success needs both an HTTP success status and success == true in the body, so a
                // null body takes the failure branch.
                if (response.isSuccessful && body?.success == true) {
                    val localCode = body.dev_otp?.let { " Local OTP: $it" }.orEmpty()
                    onMessage((body.message ?: "OTP sent successfully.") + localCode)
                } else {
                    onMessage(body?.message ?: "Failed to send OTP")
                }
            } catch (error: Exception) {
                onMessage("Failed to send OTP: ${error.message}")
            } finally {
                // Clearing loading in finally resets it after success, a failure reply or a thrown
                // exception.
                setLoading(loading, false)
            }
        }
    }
}

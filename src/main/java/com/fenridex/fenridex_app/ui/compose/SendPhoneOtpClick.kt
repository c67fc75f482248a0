/*
 * Handles a click that asks the API for a registration OTP sent to the entered phone number. A
 * blank number only produces a message. Otherwise a coroutine in the given scope sets loading,
 * sends the trimmed number to sendOtp, and passes the outcome to onMessage.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.SendOtpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendPhoneOtpClick(
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val phone: MutableState<String>,
    private val api: ShopApiService,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (readPhone(phone).isBlank()) {
            onMessage("Please enter your phone number")
            return
        }

        scope.launch {
            setLoading(loading, true)
            try {
                val response = api.sendOtp(
                    SendOtpRequest(
                        target_type = "phone",
                        target = readPhone(phone).trim(),
                        purpose = "register"
                    )
                )
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    // When dev_otp is present it is appended, so a message of "Sent" with dev_otp
                    // 1234 gives "Sent Local OTP: 1234".
                    val localCode = body.dev_otp?.let { " Local OTP: $it" }.orEmpty()
                    onMessage((body.message ?: "OTP sent successfully.") + localCode)
                } else {
                    onMessage(body?.message ?: "Failed to send OTP")
                }
            } catch (error: Exception) {
                onMessage("Failed to send OTP: ${error.message}")
            } finally {
                // Clearing loading in finally resets it after every outcome, including an
                // exception from sendOtp.
                setLoading(loading, false)
            }
        }
    }
}

/*
 * Refuses a blank target locally. Otherwise it launches one coroutine that sends the channel, the
 * trimmed target and the purpose reset_password, with setLoading true before the call and false in
 * finally. Every result is passed to onMessage.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.SendOtpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Asks for a password-reset OTP on the chosen channel; a local server's code is shown as well. */
internal class ResetOtpAction(
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val targetType: MutableState<String>,
    private val target: MutableState<String>,
    private val loading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isBlank also rejects input made only of spaces. The message inserts targetType as it is
        // held: "phone" gives "Please enter your phone".
        if (target.value.isBlank()) {
            onMessage("Please enter your ${targetType.value}")
            return
        }
        scope.launch {
            setLoading(loading, true)
            try {
                val response = api.sendOtp(SendOtpRequest(targetType.value, target.value.trim(), "reset_password"))
                val body = response.body()
                // A 2xx response counts as failure unless success is true. When dev_otp is present
                // it is appended, so message "Sent" with code 1234 gives "Sent Local OTP: 1234".
                if (response.isSuccessful && body?.success == true) {
                    val localCode = body.dev_otp?.let { " Local OTP: $it" }.orEmpty()
                    onMessage((body.message ?: "OTP sent successfully.") + localCode)
                } else {
                    onMessage(body?.message ?: "Failed to send OTP")
                }
            } catch (error: Exception) {
                onMessage("Failed to send OTP: ${error.message}")
            } finally {
                setLoading(loading, false)
            }
        }
    }
}

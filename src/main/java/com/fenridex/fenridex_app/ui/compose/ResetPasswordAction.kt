/*
 * Compares the two new-password entries before any request. It then launches one coroutine that
 * sends the channel, the trimmed target, the trimmed OTP and the untrimmed new password.
 * setLoading brackets the call, and the false call sits in finally so it runs on every path.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.ResetPasswordRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the OTP with the new password once both entries match. Only a body with success true
 * counts as a reset; then [onDone] opens login.
 */
internal class ResetPasswordAction(
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val targetType: MutableState<String>,
    private val target: MutableState<String>,
    private val otp: MutableState<String>,
    private val newPassword: MutableState<String>,
    private val confirm: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Exact comparison with no trim. On a mismatch nothing is sent and loading is not touched.
        if (newPassword.value != confirm.value) {
            onMessage("Passwords do not match")
            return
        }
        scope.launch {
            setLoading(loading, true)
            try {
                val response = api.resetPassword(
                    ResetPasswordRequest(targetType.value, target.value.trim(), otp.value.trim(), newPassword.value)
                )
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    onMessage(body.message ?: "Password reset. Please log in.")
                    onDone()
                } else {
                    // The body's message comes first, then the raw error body, then a fixed text.
                    // A 2xx response whose body lacks success true also ends up here.
                    onMessage(body?.message ?: response.errorBody()?.string() ?: "Password reset failed")
                }
            } catch (error: Exception) {
                onMessage("Password reset failed: ${error.message}")
            } finally {
                setLoading(loading, false)
            }
        }
    }
}

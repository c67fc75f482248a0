/*
 * Runs a login when invoked: it checks that both fields are filled, then in the given scope calls
 * the login API, saves the returned token and reports either success or an error message. The
 * loading flag is set before the request and cleared in finally, so it resets after success,
 * failure or a thrown exception.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context

import androidx.compose.runtime.MutableState

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.fenridex_app.data.models.LoginRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginAction(
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val api: ShopApiService,
    private val context: Context,
    private val onLoginSuccess: () -> Unit,
    private val loadingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isBlank rejects whitespace-only input before any network call is made.
        if (readEmail(emailState).isBlank() || readPassword(passwordState).isBlank()) {
            onMessage("Please enter email and password")
            return
        }
        scope.launch {
            writeLoading(loadingState, true)
            try {
                val resp = api.login(LoginRequest(readEmail(emailState), readPassword(passwordState)))
                val body = resp.body()
                val token = body?.token
                if (resp.isSuccessful && body != null && token != null) {
                    TokenManager.saveToken(
                        context,
                        token,
                        "customer",
                        "customer",
                        readEmail(emailState),
                        body.name ?: readEmail(emailState).substringBefore("@"),
                    )
                    onLoginSuccess()
                } else {
                    // The error text uses the body's message first, then the raw error body, then
                    // a fixed fallback.
                    onMessage(body?.message ?: resp.errorBody()?.string() ?: "Login failed")
                }
            } catch (e: Exception) {
                onMessage("Login failed: ${e.message}")
            } finally {
                writeLoading(loadingState, false)
            }
        }
    }
}

/*
 * Collects authentication events. On UNAUTHORIZED it clears the stored token and navigates to the
 * login route. It ignores every other event.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context

import androidx.navigation.NavHostController

import com.fenridex.fenridex_app.AuthEvent
import com.fenridex.fenridex_app.data.api.TokenManager

import kotlinx.coroutines.flow.FlowCollector

internal class AuthEventCollector(
    private val context: Context,
    private val navController: NavHostController,
) : FlowCollector<AuthEvent> {
    override suspend fun emit(value: AuthEvent) {
        if (value == AuthEvent.UNAUTHORIZED) {
            TokenManager.clear(context)
            navController.navigate(Route.Login.value) {
                // Popping up to 0 inclusively empties the back stack, so Back cannot return to
                // signed-in screens.
                popUpTo(0) { inclusive = true }
            }
        }
    }
}

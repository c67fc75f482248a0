/*
 * Supplies the login destination's content as a composable function object. It builds a
 * LoginScreen wired to three navigation actions that share one NavHostController, plus a message
 * callback that shows snackbars on the given scope.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class LoginDestinationContent(
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // New action objects are built on each recomposition, but they hold only references, so no
        // state is lost.
        LoginScreen(
            NavigateToHome(navController),
            NavigateToRegister(navController),
            NavigateToForgotPassword(navController),
            ShowLoginSnackbarOnMessage(scope, snackbarHostState)
        )
    }
}

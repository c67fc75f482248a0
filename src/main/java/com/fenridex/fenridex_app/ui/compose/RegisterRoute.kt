/*
 * Composable route entry that shows RegisterScreen, where both the login and the back action go to
 * the login screen through GoToLoginAction.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RegisterRoute(
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) {

    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The trailing lambda shows the screen's message as a snackbar; showSnackbar suspends
        // until dismissed, so it is launched in the held scope.
        RegisterScreen(
            onLogin = GoToLoginAction(navController),
            onBack = GoToLoginAction(navController)
        ) { msg ->
            scope.launch { snackbarHostState.showSnackbar(msg) }
        }
    }
}

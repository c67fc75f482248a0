/*
 * Composable route entry that shows ForgotPasswordScreen, sending back to the login screen and
 * turning submit into a snackbar through the held coroutine scope and host.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class ForgotPasswordRoute(
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) {

    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // New action objects are built on every recomposition, each from the same constructor
        // fields.
        ForgotPasswordScreen(
            onBack = GoToLoginAction(navController),
            onSubmit = ShowSnackbarAction(scope, snackbarHostState),
        )
    }
}

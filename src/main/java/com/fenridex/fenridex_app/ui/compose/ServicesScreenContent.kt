/*
 * Renders the services destination. ServicesScreen gets only a message callback, which launches
 * each snackbar on the held coroutine scope.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

internal class ServicesScreenContent(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) {
    /**
     * The animated scope and back-stack entry are accepted but unused, so no per-entry arguments
     * reach ServicesScreen.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedScope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry
    ) {
        ServicesScreen(
            onShowSnackbar = ServicesSnackbarCallback(scope, snackbarHostState)
        )
    }
}

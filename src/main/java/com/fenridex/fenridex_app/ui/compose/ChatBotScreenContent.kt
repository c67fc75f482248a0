/*
 * Renders the chat bot destination. ChatBotScreen gets a back callback that navigates through the
 * held controller, and a message callback that shows snackbars on the held scope.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class ChatBotScreenContent(
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) {
    /**
     * Both parameters are accepted but ignored, so nothing from the back-stack entry reaches
     * ChatBotScreen.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedScope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry
    ) {
        ChatBotScreen(
            onBack = ChatBotBackCallback(navController),
            onShowSnackbar = ChatBotSnackbarCallback(scope, snackbarHostState)
        )
    }
}

/*
 * Adapts the chat bot's message callback for coroutines: each invocation launches a separate job
 * on the held scope to display the text.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChatBotSnackbarCallback(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        scope.launch { chatBotSnackbarLaunch(snackbarHostState, message) }
    }
}

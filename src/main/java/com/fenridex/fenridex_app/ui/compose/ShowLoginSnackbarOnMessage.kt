/*
 * Message callback for the login screen that launches its own coroutine for each message in scope.
 * Callers never suspend, and queued snackbars show in turn.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowLoginSnackbarOnMessage(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        scope.launch(block = ShowLoginSnackbarMessage(snackbarHostState, message))
    }
}

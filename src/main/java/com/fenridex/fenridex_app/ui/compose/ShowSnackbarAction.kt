/*
 * Adapts a plain message callback to the suspending snackbar API by launching each display on the
 * given scope.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSnackbarAction(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Returns at once, and the snackbar waits inside the scope's coroutine.
        scope.launch { snackbarHostState.showSnackbar(message) }
    }
}

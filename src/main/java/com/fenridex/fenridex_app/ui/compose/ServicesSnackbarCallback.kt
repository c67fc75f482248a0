/*
 * Bridges the services screen's non-suspending message callback to the snackbar host: every call
 * launches one coroutine on the given scope.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ServicesSnackbarCallback(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        scope.launch { servicesSnackbarLaunch(snackbarHostState, message) }
    }
}

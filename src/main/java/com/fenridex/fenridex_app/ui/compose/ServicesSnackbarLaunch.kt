/*
 * Displays one snackbar, suspending until it closes; the returned result goes unused.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHostState

internal suspend fun servicesSnackbarLaunch(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}

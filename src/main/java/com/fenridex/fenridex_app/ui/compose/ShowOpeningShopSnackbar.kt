/*
 * Shows a fixed opening-shop snackbar, suspending until it is dismissed.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHostState

internal suspend fun showOpeningShopSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("Opening scanned shop.")
}

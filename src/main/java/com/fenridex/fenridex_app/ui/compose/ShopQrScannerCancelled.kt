/*
 * Shows a cancellation snackbar and suspends until it is dismissed, so it must be called from a
 * coroutine.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHostState

internal suspend fun showShopQrScannerCancelled(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("QR scan cancelled.")
}

/*
 * Shows a fixed not-a-shop-QR snackbar, suspending until it is dismissed.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHostState

internal suspend fun showNotShopQrSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("This is not a Fenridex shop QR.")
}

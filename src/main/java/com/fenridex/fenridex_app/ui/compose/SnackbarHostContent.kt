package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** Shows the messages every screen posts to the shared host. */
@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    // Messages sent to this state only appear while this host is composed.
    SnackbarHost(snackbarHostState)
}

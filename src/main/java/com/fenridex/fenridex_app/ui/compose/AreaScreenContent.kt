/*
 * Renders the area destination by giving AreaScreen the current values of three shared location
 * states and two callbacks. Saves go through AreaSaveCallback, which writes those same states.
 * Messages become snackbars launched on the held scope.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

internal class AreaScreenContent(
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val activeLabel: MutableState<String>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedScope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry
    ) {
        // Reading each state's value here subscribes this composable to it, so a save recomposes
        // AreaScreen with the new coordinates and label.
        AreaScreen(
            currentLat = activeLatitude.value,
            currentLng = activeLongitude.value,
            currentLabel = activeLabel.value,
            onSaveLocation = AreaSaveCallback(context, activeLatitude, activeLongitude, activeLabel),
            onShowSnackbar = AreaSnackbarCallback(scope, snackbarHostState)
        )
    }
}

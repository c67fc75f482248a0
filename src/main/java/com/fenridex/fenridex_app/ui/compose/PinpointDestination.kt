/*
 * Shows the map pinpoint screen and commits the spot the user picks. The screen starts from the
 * active coordinates and uses 0.0 for either one not yet set. Confirming writes latitude,
 * longitude and label to the shared state, saves them through LocationPersistenceManager, closes
 * the location selection dialog and pops back.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager

class PinpointDestination(
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val navController: NavHostController,
    private val context: Context,
    private val activeLabel: MutableState<String>,
    private val showLocationSelectionDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Back only pops the stack, so no shared location state changes when the user leaves
        // without confirming.
        PinpointMapScreen(activeLatitude = activeLatitude.value ?: 0.0, activeLongitude = activeLongitude.value ?: 0.0,
            onBack = { navController.popBackStack() },
            onConfirm = { lat, lng, addr ->
                activeLatitude.value = lat; activeLongitude.value = lng; activeLabel.value = addr
                LocationPersistenceManager.saveActiveLocation(context, lat, lng, addr)
                showLocationSelectionDialog.value = false; navController.popBackStack()
            }
        )
    }
}

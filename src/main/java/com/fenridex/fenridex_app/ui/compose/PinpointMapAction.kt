/*
 * Hides the location dialog, then navigates to the pinpoint map route.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class PinpointMapAction(
    private val navController: NavHostController,
    private val showLocationSelectionDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Hiding first means the dialog is already dismissed when the map screen opens.
        setShowLocationSelectionDialog(showLocationSelectionDialog, false)
        navController.navigate(Route.PinpointMap.value)
    }

}

/*
 * Handles a received device location. It records the coordinates in the shared states under the
 * fixed label "Current Location", persists them, and then closes the location dialog.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager

internal class LocationReceived(
    private val context: Context,
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val activeLabel: MutableState<String>,
    private val showLocationSelectionDialog: MutableState<Boolean>
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        val lat = location.latitude
        val lng = location.longitude
        val label = "Current Location"
        setActiveLatitude(activeLatitude, lat)
        setActiveLongitude(activeLongitude, lng)
        setActiveLabel(activeLabel, label)
        // Storage gets the same coordinates and label just placed in the in-memory states, and the
        // dialog is hidden only after both updates.
        LocationPersistenceManager.saveActiveLocation(context, lat, lng, label)
        setShowLocationSelectionDialog(showLocationSelectionDialog, false)
    }

}

/*
 * Makes a chosen saved address the active location. Its latitude, longitude and label are copied
 * into the shared states, then persisted, and then the selection dialog closes.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager
import com.fenridex.fenridex_app.data.api.SavedAddress

internal class SavedAddressSelected(
    private val context: Context,
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val activeLabel: MutableState<String>,
    private val showLocationSelectionDialog: MutableState<Boolean>
) : (SavedAddress) -> Unit {
    override fun invoke(address: SavedAddress) {
        setActiveLatitude(activeLatitude, address.latitude)
        setActiveLongitude(activeLongitude, address.longitude)
        setActiveLabel(activeLabel, address.label)
        // Storage receives exactly the address fields just placed in the states, so memory and
        // storage hold the same location after a selection.
        LocationPersistenceManager.saveActiveLocation(context, address.latitude, address.longitude, address.label)
        setShowLocationSelectionDialog(showLocationSelectionDialog, false)
    }

}

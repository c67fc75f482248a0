/*
 * Writes a new latitude and longitude pair into the two shared Compose states, so anything reading
 * them shows the picked point.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableDoubleState

internal class PinpointCoordinateUpdater(
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState
) : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lng: Double) {
        selectedLat.doubleValue = lat
        selectedLng.doubleValue = lng
    }
}

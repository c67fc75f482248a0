/*
 * Writes the given latitude and longitude into the shared selected-position states; the WebView is
 * not recentered here.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableDoubleState

internal class PinpointLatLngUpdater(
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState
) : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lng: Double) {
        selectedLat.doubleValue = lat
        selectedLng.doubleValue = lng
    }
}

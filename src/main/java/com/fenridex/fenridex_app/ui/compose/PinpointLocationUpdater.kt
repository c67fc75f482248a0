package com.fenridex.fenridex_app.ui.compose

import android.location.Location
import android.webkit.WebView

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

/**
 * Stores a GPS fix and recenters the map; the JS call is skipped while no WebView exists yet.
 */
internal class PinpointLocationUpdater(
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState,
    private val webViewInstance: MutableState<WebView?>
) : (Location) -> Unit {
    /**
     * State is updated even if the map is not ready; the recentre call is skipped while the
     * instance is null.
     */
    override fun invoke(loc: Location) {
        selectedLat.doubleValue = loc.latitude
        selectedLng.doubleValue = loc.longitude
        // Doubles print in plain Kotlin form, for example 12.5 and -3.25, with a dot decimal
        // separator regardless of locale, which page script reads as numbers.
        webViewInstance.value?.evaluateJavascript("setMapCenter(${loc.latitude}, ${loc.longitude});", null)
    }
}

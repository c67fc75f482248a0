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
    override fun invoke(loc: Location) {
        selectedLat.doubleValue = loc.latitude
        selectedLng.doubleValue = loc.longitude
        // Kotlin prints Double with a dot decimal separator regardless of locale, so the numbers
        // parse as JS literals.
        webViewInstance.value?.evaluateJavascript(
            "setMapCenter(${loc.latitude}, ${loc.longitude});",
            null,
        )
    }
}

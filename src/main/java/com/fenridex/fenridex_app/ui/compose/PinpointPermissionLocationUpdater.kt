/*
 * Applies a location fix by storing its coordinates in the shared states and asking the page
 * script to recentre the map on them.
 */
package com.fenridex.fenridex_app.ui.compose

import android.location.Location
import android.webkit.WebView

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

internal class PinpointPermissionLocationUpdater(
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState,
    private val webViewInstance: MutableState<WebView?>
) : (Location) -> Unit {
    override fun invoke(loc: Location) {
        selectedLat.doubleValue = loc.latitude
        selectedLng.doubleValue = loc.longitude
        // When no WebView has been published yet, the recentre call is skipped, but the coordinate
        // states above are still updated.
        webViewInstance.value?.evaluateJavascript("setMapCenter(${loc.latitude}, ${loc.longitude});", null)
    }
}

/*
 * Takes a Location, writes its coordinates into the shared selected latitude and longitude states,
 * then recenters the map page.
 */
package com.fenridex.fenridex_app.ui.compose

import android.location.Location
import android.webkit.WebView
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

internal class PermissionLocationUpdater(
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState,
    private val webViewInstance: MutableState<WebView?>,
) : (Location) -> Unit {
    override fun invoke(loc: Location) {
        selectedLat.doubleValue = loc.latitude
        selectedLng.doubleValue = loc.longitude
        // This is skipped while webViewInstance is null, so the state still updates before the
        // WebView exists.
        webViewInstance.value?.evaluateJavascript(
            "setMapCenter(${loc.latitude}, ${loc.longitude});",
            null
        )
    }
}

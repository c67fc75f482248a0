/*
 * Receives calls from the dialog map page's script through the JavaScript interface. It stores
 * reported coordinates into the shared states and logs script errors.
 */
package com.fenridex.fenridex_app.ui.compose

import android.util.Log
import android.webkit.JavascriptInterface

import androidx.compose.runtime.MutableDoubleState

internal class PinpointMapDialogJsBridge(
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState
) {
    @JavascriptInterface
    fun onCoordinatesChanged(lat: Double, lng: Double) {
        // Out-of-range pairs such as latitude 95.0 are dropped as a whole, and NaN fails both
        // range checks.
        if (lat in -90.0..90.0 && lng in -180.0..180.0) {
            selectedLat.doubleValue = lat
            selectedLng.doubleValue = lng
        }
    }

    @JavascriptInterface
    fun onMapError(msg: String) {
        Log.e("OSM_Map_JS_Error", msg)
    }
}

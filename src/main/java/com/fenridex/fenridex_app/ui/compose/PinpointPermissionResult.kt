package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.google.android.gms.location.LocationServices

/**
 * The map screen's permission result: once fine location is granted the fix is fetched at once,
 * so the user need not tap the GPS button again; a refusal leaves the map where it is.
 */
internal class PinpointPermissionResult(
    private val context: Context,
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState,
    private val webViewInstance: MutableState<WebView?>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A refusal returns at once, with no message and no change to the map. The failure toast
        // is only for a fix that could not be obtained.
        if (!granted) return
        fetchBestAvailableLocation(
            LocationServices.getFusedLocationProviderClient(context),
            PinpointPermissionLocationUpdater(selectedLat, selectedLng, webViewInstance),
            PinpointPermissionGpsFailureToast(context)
        )
    }
}

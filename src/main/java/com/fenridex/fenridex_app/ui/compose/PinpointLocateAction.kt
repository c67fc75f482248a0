/*
 * Handles a tap on locate-me. With fine location granted, it passes fetchBestAvailableLocation a
 * PinpointLocationUpdater, which writes the fix into the shared coordinate states and recentres
 * the map through the shared WebView, plus a failure toast. Without that grant it only launches
 * the permission request and does not fetch a location. The latitude, longitude and WebView states
 * are owned by the caller.
 */
package com.fenridex.fenridex_app.ui.compose

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationServices

internal class PinpointLocateAction(
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState,
    private val webViewInstance: MutableState<WebView?>
) : () -> Unit {
    override fun invoke() {
        val hasFineLocation = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Only ACCESS_FINE_LOCATION is checked, so a coarse-only grant takes the
        // permission-request branch.
        if (hasFineLocation) {
            val fusedClient = LocationServices.getFusedLocationProviderClient(context)
            try {
                fetchBestAvailableLocation(
                    fusedClient,
                    PinpointLocationUpdater(selectedLat, selectedLng, webViewInstance),
                    PinpointGpsFailureToast(context)
                )
            } catch (_: SecurityException) {
                // Already covered by the granted-permission check above, so this is purely defensive
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}

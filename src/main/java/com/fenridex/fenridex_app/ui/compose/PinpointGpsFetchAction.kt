/*
 * A no-argument callback that fetches the device position for the pinpoint map. When fine location
 * permission is granted, it calls fetchBestAvailableLocation with a PinpointLocationUpdater, which
 * shares the selected lat/lng and WebView states, and with a GpsFailureToast for failure. Without
 * that permission, it only launches the permission request.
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

internal class PinpointGpsFetchAction(
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState,
    private val webViewInstance: MutableState<WebView?>
) : () -> Unit {
    override fun invoke() {
        if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val fusedClient = LocationServices.getFusedLocationProviderClient(context)
            // A SecurityException from the fetch is swallowed, so the user sees neither a toast
            // nor a position change.
            try {
                fetchBestAvailableLocation(
                    fusedClient,
                    PinpointLocationUpdater(
                        selectedLat,
                        selectedLng,
                        webViewInstance
                    ),
                    GpsFailureToast(context),
                )
            } catch (_: SecurityException) {
                // Already guarded by permission check above.
            }
        } else {
            // This path does not fetch anything itself; any fetch after a grant depends on the
            // launcher's result callback.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}

package com.fenridex.fenridex_app.ui.compose

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Without fine location permission this only asks for it (the launcher's result fetches the fix);
 * with it, the best available fix becomes the active location, or a toast suggests the map.
 */
internal fun detectGPSLocation(
    context: Context,
    fusedLocationClient: FusedLocationProviderClient,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    activeLatitude: MutableState<Double?>,
    activeLongitude: MutableState<Double?>,
    activeLabel: MutableState<String>,
    showLocationSelectionDialog: MutableState<Boolean>
) {
    // Only fine location is checked. Without it the launcher is started and this call ends with no
    // fix.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
        PackageManager.PERMISSION_GRANTED
    ) {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        return
    }
    // Both callbacks get the context. The coordinates, the label and the dialog state go only to
    // the success path.
    fetchBestAvailableLocation(
        fusedLocationClient,
        LocationReceived(context, activeLatitude, activeLongitude, activeLabel, showLocationSelectionDialog),
        GpsFailedToast(context)
    )
}

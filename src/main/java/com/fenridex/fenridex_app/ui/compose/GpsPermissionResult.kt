package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.location.FusedLocationProviderClient

/**
 * The location dialog's permission result: a grant goes straight on to fetch the fix, as the GPS
 * option would have; a refusal leaves the dialog open for the other options.
 */
internal class GpsPermissionResult(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val activeLabel: MutableState<String>,
    private val showLocationSelectionDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A refusal does nothing, with no toast. The dialog stays open so a saved address or the
        // map can still be picked.
        if (!granted) return
        fetchBestAvailableLocation(
            fusedLocationClient,
            LocationReceived(context, activeLatitude, activeLongitude, activeLabel, showLocationSelectionDialog),
            GpsFailedToast(context)
        )
    }
}

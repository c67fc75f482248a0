/*
 * Wraps detectGPSLocation as a no-argument callback, so a UI element can start GPS detection
 * without holding its dependencies. The context, fused location client, permission launcher and
 * shared location and dialog states are fixed when the object is built.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.android.gms.location.FusedLocationProviderClient

internal class DetectGpsAction(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val activeLabel: MutableState<String>,
    private val showLocationSelectionDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Every call passes the same held references, so results land in the state objects given
        // to the constructor.
        detectGPSLocation(context, fusedLocationClient, permissionLauncher, activeLatitude, activeLongitude, activeLabel, showLocationSelectionDialog)
    }

}

package com.fenridex.fenridex_app.ui.compose

import com.google.android.gms.location.FusedLocationProviderClient

/**
 * The area screen's GPS helper: the best available fix from [fetchBestAvailableLocation], handed on
 * as coordinates. Without any fix nothing is reported and the location stays as it was.
 */
internal fun fetchGpsLocation(fusedLocationClient: FusedLocationProviderClient, onResult: (Double, Double) -> Unit) {
    // The empty failure callback drops errors silently; onResult runs only when a fix arrives.
    fetchBestAvailableLocation(fusedLocationClient, { onResult(it.latitude, it.longitude) }, {})
}

package com.fenridex.fenridex_app.ui.compose

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

/**
 * Attempts to get the best GPS location available, with a fallback chain:
 * 1. Try getCurrentLocation with HIGH_ACCURACY (12s timeout)
 * 2. Fall back to lastLocation if getCurrentLocation times out, fails or returns null
 * 3. Call onUnavailable() if lastLocation also fails or returns null
 */
fun fetchBestAvailableLocation(
    fusedLocationClient: FusedLocationProviderClient,
    onLocation: (Location) -> Unit,
    onUnavailable: () -> Unit
) {
    val tokenSource = CancellationTokenSource()
    val handler = Handler(Looper.getMainLooper())
    // Guards deliver so exactly one callback fires, even when the timeout and a late result both
    // arrive.
    var responded = false

    fun deliver(location: Location?) {
        if (responded) return
        responded = true
        if (location != null) onLocation(location) else onUnavailable()
    }

    fun fallback() {
        fusedLocationClient.lastLocation
            .addOnSuccessListener { deliver(it) }
            .addOnFailureListener { deliver(null) }
    }

    // After 12 seconds without an answer, cancel the pending request and fall back to the last
    // known location.
    handler.postDelayed({
        if (!responded) {
            tokenSource.cancel()
            fallback()
        }
    }, 12_000L)

    // A null result or a failure also falls back to lastLocation.
    fusedLocationClient.getCurrentLocation(
        Priority.PRIORITY_HIGH_ACCURACY,
        tokenSource.token
    ).addOnSuccessListener { location ->
            if (location != null) deliver(location) else fallback()
        }
        .addOnFailureListener { fallback() }
}

// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient,
// which on a device is served by the Play services host program. This one asks Android's
// LocationManager directly (on Robolectric, ShadowLocationManager gives the fix).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task

@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(private val locationManager: LocationManager) {

    /** The most recent last-known fix of any provider, or null when there is none. */
    val lastLocation: Task<Location?>
        get() {
            val task = Task<Location?>()
            try {
                task.succeed(locationManager.getProviders(true)
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.elapsedRealtimeNanos })
            } catch (e: SecurityException) {
                task.fail(e)
            }
            return task
        }

    /**
     * A fresh fix (or a recent cached one) from GPS for high accuracy, else from the network
     * provider; null when no provider is on. A cancelled request calls no listener.
     */
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken): Task<Location?> {
        val task = Task<Location?>()
        val gps = priority == Priority.PRIORITY_HIGH_ACCURACY &&
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val provider = if (gps || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        try {
            val handler = Handler(Looper.getMainLooper())
            // Play services completes a cancelled request's task as cancelled. Here a cancelled
            // signal leaves the task unfinished, so it never reaches a listener.
            LocationManagerCompat.getCurrentLocation(
                locationManager, provider, cancellationToken.signal, { handler.post(it) }
            ) { task.succeed(it) }
        } catch (e: SecurityException) {
            task.fail(e)
        }
        return task
    }
}

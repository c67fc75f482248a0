// Stand-in for Google Play services' com.google.android.gms.location.LocationServices, which on a
// device is served by the Play services host program. Only the members the app calls.
package com.google.android.gms.location

import android.content.Context
import android.location.LocationManager

object LocationServices {
    /** A client over the platform's LocationManager. */
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}

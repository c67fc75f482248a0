// Stand-in for Google Play services' com.google.android.gms.location.Priority (served on a device
// by the Play services host program). Only the members the app calls.
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

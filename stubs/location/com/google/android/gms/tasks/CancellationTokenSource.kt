// Stand-in for Google Play services' com.google.android.gms.tasks.CancellationTokenSource and
// CancellationToken (a Play services library on a device). Only the members the app calls.
package com.google.android.gms.tasks

import android.os.CancellationSignal

class CancellationTokenSource {
    val token = CancellationToken()

    fun cancel() = token.signal.cancel()
}

/** Cancels the request it was handed to, through the platform's CancellationSignal. */
class CancellationToken internal constructor() {
    internal val signal = CancellationSignal()
}

/*
 * Shows a short toast saying GPS could not be fetched and asking the user to move the map by hand.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import android.widget.Toast

internal class PinpointGpsFailureToast(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            context,
            "Could not fetch GPS. Try moving map manually.",
            Toast.LENGTH_SHORT
        ).show()
    }
}

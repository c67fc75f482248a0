/*
 * A no-argument callback that shows a short toast asking the user to pan the map by hand.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import android.widget.Toast

internal class GpsFailureToast(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            context,
            "Could not fetch GPS. Try moving map manually.",
            Toast.LENGTH_SHORT,
        ).show()
    }
}

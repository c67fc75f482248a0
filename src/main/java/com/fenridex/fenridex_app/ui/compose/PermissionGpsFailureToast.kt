/*
 * A no-argument failure callback that shows a short toast asking the user to move the map by hand
 * when GPS fails.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import android.widget.Toast

internal class PermissionGpsFailureToast(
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

/*
 * Shows a long toast saying GPS lookup failed and suggesting map pinpointing.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import android.widget.Toast

internal class GpsFailedToast(private val context: Context) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "Could not fetch GPS. Try map pinpointing.", Toast.LENGTH_LONG).show()
    }

}

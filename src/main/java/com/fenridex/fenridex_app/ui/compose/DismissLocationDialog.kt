/*
 * Closes the location selection dialog by setting its shared visibility state to false.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class DismissLocationDialog(private val showLocationSelectionDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setShowLocationSelectionDialog(showLocationSelectionDialog, false)
    }

}

/*
 * Callable as a plain () -> Unit; each call sets the location dialog flag to true.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class ShowLocationDialogAction(
    private val showLocationSelectionDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLocationSelectionDialog.value = true
    }
}

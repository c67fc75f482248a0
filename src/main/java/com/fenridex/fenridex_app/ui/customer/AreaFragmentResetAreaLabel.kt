/*
 * When invoked as a callback, puts the given label back into the area label field and then
 * dismisses the given dialog.
 */
package com.fenridex.fenridex_app.ui.customer

import androidx.appcompat.app.AlertDialog

internal class AreaFragmentResetAreaLabel(
    private val fragment: AreaFragment,
    private val areaLabel: String,
    private val dialog: AlertDialog
) : () -> Unit {
    override fun invoke() {
        fragment.binding.editAreaLabel.setText(areaLabel)
        dialog.dismiss()
    }
}

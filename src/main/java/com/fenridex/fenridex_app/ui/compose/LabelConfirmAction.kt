/*
 * A no-argument callback that confirms the picked spot by passing the current latitude, longitude
 * and label to onLocationConfirmed.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

internal class LabelConfirmAction(
    private val onLocationConfirmed: (Double, Double, String) -> Unit,
    private val labelInput: MutableState<String>,
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState
) : () -> Unit {
    override fun invoke() {
        // Blank or whitespace-only input falls back to the coordinates at four decimals, e.g. lat
        // 51.50739 and lng -0.12776 give "Spot (51.5074, -0.1278)" in a dot-decimal locale.
        val finalLabel = labelInput.value.trim()
            .ifBlank { "Spot (${String.format("%.4f", selectedLat.doubleValue)}, ${String.format("%.4f", selectedLng.doubleValue)})" }
        onLocationConfirmed(selectedLat.doubleValue, selectedLng.doubleValue, finalLabel)
    }
}

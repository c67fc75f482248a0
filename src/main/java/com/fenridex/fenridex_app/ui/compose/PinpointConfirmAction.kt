/*
 * Picks the label for a confirmed spot and passes it with the selected coordinates to the confirm
 * callback. It reads the shared label, latitude and longitude states at tap time.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

internal class PinpointConfirmAction(
    private val onLocationConfirmed: (Double, Double, String) -> Unit,
    private val labelInput: MutableState<String>,
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only input counts as empty, so latitude 12.34567 and longitude -3.2 give
        // "Spot (12.3457, -3.2000)".
        val finalLabel = if (labelInput.value.trim().isBlank()) {
            "Spot (${"%.4f".format(selectedLat.doubleValue)}, ${"%.4f".format(selectedLng.doubleValue)})"
        } else {
            labelInput.value.trim()
        }
        onLocationConfirmed(
            selectedLat.doubleValue,
            selectedLng.doubleValue,
            finalLabel
        )
    }
}

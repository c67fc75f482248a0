/*
 * Copies each edited label text into the shared label state untrimmed; PinpointConfirmAction trims
 * it later.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class PinpointLabelUpdater(
    private val labelInput: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        labelInput.value = text
    }
}

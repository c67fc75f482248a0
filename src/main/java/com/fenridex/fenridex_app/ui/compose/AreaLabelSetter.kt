/*
 * Wraps the area label state as a plain function so callers can overwrite its text.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class AreaLabelSetter(
    private val areaLabelInput: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        areaLabelInput.value = value
    }
}

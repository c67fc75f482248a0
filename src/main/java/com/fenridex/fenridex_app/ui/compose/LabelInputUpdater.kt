/*
 * A text-field change callback that stores each raw value in labelInput; trimming happens only on
 * confirm.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class LabelInputUpdater(
    private val labelInput: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        labelInput.value = it
    }
}

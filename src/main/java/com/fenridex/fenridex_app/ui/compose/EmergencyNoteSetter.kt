/*
 * Function object that overwrites a Compose string state with each value it is passed.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class EmergencyNoteSetter(
    private val emergencyNote: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        emergencyNote.value = value
    }
}

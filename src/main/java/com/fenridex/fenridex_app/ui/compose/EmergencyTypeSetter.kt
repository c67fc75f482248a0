/*
 * Function object that overwrites a Compose string state with each value it is passed.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class EmergencyTypeSetter(
    private val emergencyType: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        emergencyType.value = value
    }
}

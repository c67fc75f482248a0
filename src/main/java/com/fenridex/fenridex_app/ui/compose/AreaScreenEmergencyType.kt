/*
 * Creates a new Compose string state on every invocation, preset to "Medical Emergency".
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AreaScreenEmergencyType : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("Medical Emergency")
}

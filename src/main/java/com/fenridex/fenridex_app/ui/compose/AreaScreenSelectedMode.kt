/*
 * Creates a new Compose state holding an AreaMode on every invocation, starting at AreaMode.Daily.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AreaScreenSelectedMode : () -> MutableState<AreaMode> {
    override fun invoke(): MutableState<AreaMode> = mutableStateOf(AreaMode.Daily)
}

/*
 * Callable click handler that sets the shared area mode state to Daily.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class AreaModeDailyAction(private val selectedMode: MutableState<AreaMode>) : () -> Unit {
    override fun invoke() {
        selectedMode.value = AreaMode.Daily
    }
}

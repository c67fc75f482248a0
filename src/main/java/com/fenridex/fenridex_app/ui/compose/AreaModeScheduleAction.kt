/*
 * Callable click handler that sets the shared area mode state to Schedule.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class AreaModeScheduleAction(private val selectedMode: MutableState<AreaMode>) : () -> Unit {
    override fun invoke() {
        selectedMode.value = AreaMode.Schedule
    }
}

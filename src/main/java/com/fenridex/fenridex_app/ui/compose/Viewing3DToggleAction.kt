package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

/** Shows the 3D viewer when hidden and hides it when shown. */
internal class Viewing3DToggleAction(private val viewing3D: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Flips the current value, so a second call restores the previous state.
        viewing3D.value = !viewing3D.value
    }
}

package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

/** Hides the 3D viewer. */
internal class Viewing3DCloseAction(private val viewing3D: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        viewing3D.value = false
    }
}

package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Label of the toggle beside the product summary: close while the viewer shows, else view. */
@Composable
internal fun Viewing3DLabel(viewing3D: MutableState<Boolean>) {
    // Reading the state recomposes the label whenever the viewer opens or closes.
    Text(if (viewing3D.value) "Close 3D" else "View 3D")
}

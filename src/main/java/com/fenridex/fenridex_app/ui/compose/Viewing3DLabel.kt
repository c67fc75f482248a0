package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Label beside the product summary: a close label while the viewer shows, else a hint. */
@Composable
internal fun Viewing3DLabel(viewing3D: MutableState<Boolean>) {
    Text(if (viewing3D.value) "Close 3D" else "Tap image for 3D")
}

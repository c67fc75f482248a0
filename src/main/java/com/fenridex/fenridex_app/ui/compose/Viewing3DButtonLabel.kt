package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the button over the 3D viewer, which hides it. */
@Composable
internal fun Viewing3DButtonLabel() {
    // Fixed text, because this button only ever hides the viewer.
    Text("Hide 3D")
}

package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the waiting vote's action, which retracts it. */
@Composable
internal fun WaitingActionLabel() {
    // Names the retraction that WaitingAction performs.
    Text("Withdraw")
}

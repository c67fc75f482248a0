package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the second claimed-vote action: nothing came, the vote goes back to waiting. */
@Composable
internal fun ClaimedNotReceivedLabel() {
    // Fixed text with no parameters; this label reads no vote data or state.
    Text("Not received")
}

package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the first claimed-vote action: the order arrived, the vote is finished. */
@Composable
internal fun ClaimedReceivedLabel() {
    // Fixed text; it pairs with ClaimedReceivedAction, which finishes the vote.
    Text("Order received")
}

/*
 * Draws a two-button tab bar inside a light rounded card, bound to one shared string state that
 * names the selected main tab. Each button reads that state to decide whether it is highlighted
 * and writes its own key back on click, so Compose redraws both buttons.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AreaScreenCard(private val mainTab: MutableState<String>) {
    @Composable
    operator fun invoke(thisItem: LazyItemScope) {
        // Full width with 4 dp of vertical padding, so the bar lines up with neighbouring list
        // items.
        Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Slate100)
                ) {
            // The Row receiver is what makes Modifier.weight available to the buttons below.
            Row(
                        modifier = Modifier.padding(6.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                // Equal weights of 1f split the row evenly between the two buttons. A button is
                // active only when the state holds its key exactly, so any other value leaves both
                // unhighlighted.
                TabButton(
                            label = "\uD83D\uDD0D Explore & Vote",
                            active = mainTab.value == "explore",
                            modifier = Modifier.weight(1f),
                            onClick = { mainTab.value = "explore" }
                        )
                // Writes "tracker". The key must match the comparison on the line above it, or the
                // button will never show as active.
                TabButton(
                            label = "\uD83D\uDCE6 Live Tracker",
                            active = mainTab.value == "tracker",
                            modifier = Modifier.weight(1f),
                            onClick = { mainTab.value = "tracker" }
                        )
            }
        }
    }
}

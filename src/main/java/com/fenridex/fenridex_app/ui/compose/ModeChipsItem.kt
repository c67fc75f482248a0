/*
 * Lays out three mode chips in a full-width row with 10dp spacing. Each chip compares the shared
 * selectedMode state with one AreaMode to decide whether it shows as selected, and receives a
 * click action built around that same state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ModeChipsItem(selectedMode: MutableState<AreaMode>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // remember keyed on selectedMode keeps one action instance across recompositions and
        // builds a new one only when a different state object is passed in.
        val dailyClick = remember(selectedMode) { AreaModeDailyAction(selectedMode) }
        ModeChip("🛒 Daily", selectedMode.value == AreaMode.Daily, Orange500, dailyClick)
        val scheduleClick = remember(selectedMode) { AreaModeScheduleAction(selectedMode) }
        ModeChip("📅 Schedule", selectedMode.value == AreaMode.Schedule, Emerald600, scheduleClick)
        val emergencyClick = remember(selectedMode) { AreaModeEmergencyAction(selectedMode) }
        ModeChip(
            "🚨 Emergency",
            selectedMode.value == AreaMode.Emergency,
            Red600,
            emergencyClick,
        )
    }
}

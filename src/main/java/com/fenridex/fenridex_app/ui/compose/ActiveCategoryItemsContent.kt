/*
 * Renders a header and a horizontally scrolling row of pill-shaped chips that summarise the user's
 * active items in one category. In Schedule mode each RecurringDemand becomes a chip showing name,
 * quantity, frequency and time. In any other mode each MyVote becomes a chip showing only name and
 * quantity. Both lists come from the caller, and the only state held here is the row's scroll
 * position.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand

/** Card content listing the user's active schedules or votes for the category as chips. */
@Composable
internal fun ColumnScope.ActiveCategoryItemsContent(
    selectedMode: AreaMode,
    activeCategorySchedules: List<RecurringDemand>,
    activeCategoryVotes: List<MyVote>
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            if (selectedMode == AreaMode.Schedule) "YOUR ACTIVE SCHEDULES:" else "YOUR ACTIVE VOTES:", 
            color = Color(0xFF065F46), 
            fontSize = 12.sp, 
            fontWeight = FontWeight.Black
        )
        // Chips scroll sideways instead of wrapping when they overflow the width, and
        // rememberScrollState keeps the scroll offset across recompositions.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Only the list that matches the mode is shown and the other is ignored; an empty list
            // leaves just the header.
            if (selectedMode == AreaMode.Schedule) {
                // The name falls back to category_name when specific_item is null or blank.
                activeCategorySchedules.forEach { schedule ->
                    val itemName = schedule.specific_item?.takeIf { it.isNotBlank() } ?: schedule.category_name
                    // Known frequency codes get readable labels, and any other code is shown as
                    // is, so "quarterly" appears raw.
                    val freqText = when(schedule.frequency_type) {
                        "weekly" -> "Weekly"
                        "daily" -> "Every day"
                        "monthly" -> "Monthly"
                        "biweekly" -> "Bi-weekly"
                        else -> schedule.frequency_type
                    }
                    // The suffix appears only for quantities above 1: 3 gives " (x3)", while 1 or
                    // null gives nothing.
                    val qtyText = schedule.quantity?.takeIf { it > 1 }?.let { " (x$it)" } ?: ""
                    // take(5) keeps the first five characters, so "08:30:00" becomes " @ 08:30".
                    val timeText = schedule.preferred_time?.takeIf { it.isNotBlank() }?.let { " @ ${it.take(5)}" } ?: ""
                    // For example, "Milk", quantity 2, "weekly" and "08:30:00" give "Milk (x2) •
                    // Weekly @ 08:30".
                    val display = "$itemName$qtyText • $freqText$timeText"
                    // The 999.dp corner radius is larger than the chip's height, so both ends are
                    // fully rounded.
                    Box(
                        modifier = Modifier
                            .background(Color.White, RoundedCornerShape(999.dp))
                            .border(1.dp, Color(0xFF10B981), RoundedCornerShape(999.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) { 
                        Text(display, color = Color(0xFF047857), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                }
            } else {
                activeCategoryVotes.forEach { vote ->
                    val itemName = vote.specific_item?.takeIf { it.isNotBlank() } ?: vote.category_name
                    // Votes use the same name fallback and quantity rule as schedules, with no
                    // frequency or time.
                    val qtyText = vote.quantity?.takeIf { it > 1 }?.let { " (x$it)" } ?: ""
                    val display = "$itemName$qtyText"
                    Box(
                        modifier = Modifier
                            .background(Color.White, RoundedCornerShape(999.dp))
                            .border(1.dp, Color(0xFF10B981), RoundedCornerShape(999.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) { 
                        Text(display, color = Color(0xFF047857), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

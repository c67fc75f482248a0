/*
 * Renders the body of one demand-category card inside an existing column. It shows a header with
 * the icon, name and expiry line, then the description, then sections that depend on the AreaMode
 * read from selectedMode. Vote progress appears in every mode except Emergency, while the item
 * breakdown and the user's active votes appear only in Daily mode. The caller owns both
 * MutableState holders: this code only reads selectedMode, and it writes activeDetailCategory only
 * when the bottom button is pressed. Thresholds, remaining counts, progress and hotspot styling
 * come from the category's own helper methods, so this code only formats and lays them out.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.models.MyVote

@Composable
internal fun ColumnScope.CategoryCardColumnContent(
    category: DemandCategoryCard,
    categoryVotes: List<MyVote>,
    selectedMode: MutableState<AreaMode>,
    activeDetailCategory: MutableState<DemandCategoryCard?>
) {
    Column(
        modifier = Modifier.padding(18.dp)
    ) {
        // Reading selectedMode.value during composition means any change to the mode recomposes
        // this card with the new sections.
        val mode = selectedMode.value
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = category.icon,
                fontSize = 28.sp
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = category.name,
                    color = Slate900,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // urgency is optional, so a null value appends nothing. Otherwise its first
                // character is uppercased and added after a bullet, e.g. expiryHours = 6 with
                // urgency "high" shows "Expires in 6h • High".
                Text(
                    text = "Expires in ${category.expiryHours}h${category.urgency?.replaceFirstChar { char -> char.uppercase() }?.let { " \u2022 $it" } ?: ""}",
                    color = Slate500,
                    fontSize = 12.sp
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = category.description,
            color = Slate500,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Emergency requests skip the whole threshold and progress section, including the count
        // line and the bar.
        if (mode != AreaMode.Emergency) {
            val threshold = category.resolvedThreshold()
            val remaining = category.remainingVotes()
            // "voter" stays singular only when voteCount is exactly 1, and any remaining value of
            // 0 or less shows "Target reached". For example, voteCount 3 with remaining 2 shows "3
            // category voters • 2 more needed".
            Text(
                text = "${category.voteCount} category voter${if (category.voteCount == 1) "" else "s"}${if (remaining > 0) " \u2022 $remaining more needed" else " \u2022 Target reached"}",
                color = Slate700,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(4.dp))
            // coerceAtLeast keeps the shown total from falling below the voter count, e.g.
            // totalRequests 2 with voteCount 5 shows "5 total requests".
            Text(
                text = "Category-wise items: ${category.totalRequests.coerceAtLeast(category.voteCount)} total requests",
                color = Slate500,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(10.dp)
                        .background(Slate100, RoundedCornerShape(999.dp))
                ) {
                    // The inner bar fills the fraction of the outer track returned by
                    // progressFraction. The track takes the row's remaining width through weight,
                    // and the 999.dp corner radius gives both bars rounded pill ends.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(category.progressFraction())
                            .height(10.dp)
                            .background(Orange500, RoundedCornerShape(999.dp))
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "${category.voteCount}/${threshold}",
                    color = Slate500,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }

        if (mode == AreaMode.Daily && category.itemBreakdown.isNotEmpty()) {
            Text(
                text = "Category item demand",
                color = Orange700,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(6.dp))
            // Only the first four breakdown entries are listed. "user" stays singular only when
            // user_count is 1.
            category.itemBreakdown.take(4).forEach { item ->
                Text(
                    text = "${item.item}: ${item.user_count} user${if (item.user_count == 1) "" else "s"} / ${item.request_count} reqs",
                    color = Slate500,
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }

        // A null status is treated as "waiting". Only "waiting", "claimed" and "active" count as
        // active, so every other status is dropped. This list drives both the Daily votes summary
        // and the button label below.
        val activeCategoryVotes = categoryVotes.filter { vote ->
            when (vote.status ?: "waiting") {
                "waiting", "claimed", "active" -> true
                else -> false
            }
        }
        // The votes summary appears only in Daily mode, but the button label below checks
        // activeCategoryVotes in every mode.
        if (mode == AreaMode.Daily && activeCategoryVotes.isNotEmpty()) {
            Text(
                text = "Your active votes",
                color = Emerald600,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(6.dp))
            // Each active vote shows an amount of its quantity times 10 rupees, or Rs.10 when the
            // quantity is null; for example quantity = 3 shows "Rs.30 (claimed)".
            Text(
                text = activeCategoryVotes.joinToString("  ") { vote ->
                    val amount = vote.quantity?.let { items -> "Rs.${items * 10}" } ?: "Rs.10"
                    "$amount (${vote.status ?: "waiting"})"
                },
                color = Slate700,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(10.dp))
        }

        // The chip's onClick does nothing, so it works as a display badge. Its background is the
        // hotspot color at 12% alpha, and its label uses the full color.
        AssistChip(
            onClick = {},
            label = {
                Text(
                    text = category.hotspotLabel(mode),
                    fontWeight = FontWeight.SemiBold
                )
            },
            enabled = true,
            colors = AssistChipDefaults.assistChipColors(
                containerColor = category.hotspotColor().copy(alpha = 0.12f),
                labelColor = category.hotspotColor()
            ),
            shape = AssistChipDefaults.shape
        )
        Spacer(modifier = Modifier.height(14.dp))
        // This when has no else branch, so adding a new AreaMode value needs a branch here and in
        // the button label below.
        val containerColor = when (mode) {
            AreaMode.Daily -> Orange500
            AreaMode.Schedule -> Emerald600
            AreaMode.Emergency -> Red600
        }
        // Pressing the button only stores this category in activeDetailCategory. Showing the
        // detail view is left to whatever code observes that state.
        Button(
            onClick = { activeDetailCategory.value = category },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = ButtonDefaults.buttonColors(containerColor = containerColor)
        ) {
            // Having any active vote replaces the mode-specific action text with the progress
            // label, in every mode.
            Text(
                text = if (activeCategoryVotes.isNotEmpty()) {
                    "View category progress"
                } else {
                    when (mode) {
                        AreaMode.Daily -> "Vote in this category"
                        AreaMode.Schedule -> "Schedule this category"
                        AreaMode.Emergency -> "Request emergency"
                    }
                }
            )
        }
    }
}

/*
 * Shows a row of three equal-width tiles counting the votes in a shared list by status: delivered,
 * retracted and expired. The class holds a MutableState list, and its invoke extension on
 * LazyItemScope reads votes.value, so the row recomposes when that state is given a new list. Each
 * tile takes its background, border and text tints from one base color.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenridex.fenridex_app.data.models.MyVote

/**
 * The caller owns votes and this class only reads it. Changing the list in place without assigning
 * a new value does not notify Compose, so the counts would go stale.
 */
internal class AreaScreenSummaryItem(private val votes: MutableState<List<MyVote>>) {
    /**
     * Because this is an operator extension on LazyItemScope, it can be called like a function
     * from inside an item block of a lazy list.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Statuses are matched as exact strings, so any other status, or different casing,
            // counts toward no tile. For example, statuses fulfilled, fulfilled, pending and
            // expired give 2, 0 and 1, which sum to less than the list size. All three counts are
            // recomputed on every recomposition, each with a full pass over the list.
            val deliveredCount = votes.value.count { it.status == "fulfilled" }
            val retractedCount = votes.value.count { it.status == "retracted" }
            val expiredCount = votes.value.count { it.status == "expired" }

            // weight(1f) on all three boxes splits the row width equally after the two 8dp gaps.
            // Background and border come before padding, so the 10dp inset applies only to the
            // content.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFECFDF5), RoundedCornerShape(16.dp))
                    .border(1.dp, Color(0xFF065F46).copy(alpha = 0.15f), RoundedCornerShape(16.dp))
                    .padding(10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The count is bold at 18sp, and the label below it uses the same color at 80%
                    // alpha.
                    Text(
                        text = deliveredCount.toString(),
                        color = Color(0xFF065F46),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = "Delivered",
                        color = Color(0xFF065F46).copy(alpha = 0.8f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // This tile uses the delivered tile's layout with a grey palette for retracted votes.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF3F4F6), RoundedCornerShape(16.dp))
                    .border(1.dp, Color(0xFF374151).copy(alpha = 0.15f), RoundedCornerShape(16.dp))
                    .padding(10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = retractedCount.toString(),
                        color = Color(0xFF374151),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = "Retracted",
                        color = Color(0xFF374151).copy(alpha = 0.8f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // Red palette for expired votes. A count of zero is still shown, never hidden.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFFEF2F2), RoundedCornerShape(16.dp))
                    .border(1.dp, Color(0xFF991B1B).copy(alpha = 0.15f), RoundedCornerShape(16.dp))
                    .padding(10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = expiredCount.toString(),
                        color = Color(0xFF991B1B),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = "Expired",
                        color = Color(0xFF991B1B).copy(alpha = 0.8f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

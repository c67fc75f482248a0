/*
 * Renders four fixed segment labels as an equal-width pill row, highlighting the one whose text
 * equals the shared selection state. A click passes the label to the callback first and then
 * writes it into that state, so the caller hears of the choice and the highlight follows on the
 * next recomposition.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

internal class SegmentRow(
    private val selectedSegment: MutableState<String>,
    private val onSegmentClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Selection is matched by exact label text, so a state value equal to none of these four
        // strings leaves every segment unhighlighted.
        val segments = listOf("Nearby", "Categories", "Fresh", "Services")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFE2E8F0).copy(alpha = 0.5f), RoundedCornerShape(20.dp))
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            segments.forEach { segment ->
                val isSelected = selectedSegment.value == segment
                // The three styles switch on the same flag: with "Fresh" selected it gets an
                // orange fill and white bold text, while the others get a transparent fill and
                // medium slate text.
                val bgColor = if (isSelected) Orange500 else Color.Transparent
                val textColor = if (isSelected) Color.White else Slate700
                val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium
                // weight(1f) splits the row width left after the 4.dp inner padding evenly among
                // the four boxes.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp)
                        .background(bgColor, RoundedCornerShape(16.dp))
                        .clickable { onSegmentClick(segment); selectedSegment.value = segment },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        segment,
                        color = textColor,
                        fontSize = 13.sp,
                        fontWeight = fontWeight
                    )
                }
            }
        }
    }
}

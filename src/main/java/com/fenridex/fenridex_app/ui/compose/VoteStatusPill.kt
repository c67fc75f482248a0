/*
 * Picks a colour from the vote status, then draws the label as small bold text on a rounded
 * background tinted with that colour.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Pill naming a vote's status; "fulfilled" reads "Delivered" as in the tracker summary, other
 * statuses are shown capitalised.
 */
@Composable
internal fun VoteStatusPill(status: String) {
    // Claimed and fulfilled share the green; any status not listed here, including an empty one,
    // falls back to slate.
    val color = when (status) {
        "waiting" -> Orange500
        "claimed", "fulfilled" -> Emerald600
        "expired" -> Red600
        else -> Slate500
    }
    // The 999 dp radius rounds the ends fully, and the background is the text colour at 12%
    // opacity.
    Text(
        text = if (status == "fulfilled") "Delivered" else status.replaceFirstChar { it.uppercase() },
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .background(color.copy(alpha = 0.12f), RoundedCornerShape(999.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

/*
 * Draws a pill-shaped outlined button whose border always uses the given colour; selection swaps
 * the container and content colours.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Mode chip of the area screen: filled with its colour when selected, outlined in it otherwise. */
@Composable
internal fun ModeChip(label: String, selected: Boolean, color: Color, onClick: () -> Unit) {
    // Example: with color Emerald600, the selected chip is white text on emerald and the
    // unselected one is emerald text on white. The 999dp radius keeps the ends fully round at any
    // height.
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(999.dp),
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (selected) color else Color.White,
            contentColor = if (selected) Color.White else color
        )
    ) {
        Text(label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

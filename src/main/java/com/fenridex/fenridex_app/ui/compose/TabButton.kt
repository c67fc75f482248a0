/*
 * Draws one labelled, rounded button whose fill, text colour and font weight depend only on
 * whether it is active; the caller supplies the click handler and the sizing modifier.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One tab of the area screen's switch; the active tab is filled white, the other is flat. */
@Composable
internal fun TabButton(label: String, active: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // Corners are rounded at 16 dp, and an inactive tab's transparent container lets whatever is
    // behind it show through.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (active) Color.White else Color.Transparent,
            contentColor = if (active) Slate900 else Slate500
        )
    ) {
        Text(label, fontWeight = if (active) FontWeight.Bold else FontWeight.Medium)
    }
}

/*
 * Draws the top row of the home list: a two-line greeting on the left and a round tappable button
 * on the right. It is declared on LazyItemScope, so it is called from inside a lazy list item. Its
 * only action sends Route.Profile to the caller's onNavigate.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Greeting header of the home list with a round profile button
@Composable
internal fun LazyItemScope.HomeHeaderItem(displayName: String, onNavigate: (Route) -> Unit) {
    // SpaceBetween pushes the greeting column and the button to opposite edges of the full width,
    // and CenterVertically lines the 46dp circle up with the stacked text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed smaller line sits above the larger bold name, which is shown as passed in.
        Column {
            Text(
                text = "Welcome back,",
                fontSize = 14.sp,
                color = Slate500
            )
            Text(
                text = displayName,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = Slate900
            )
        }
        // clickable is applied after size, so the tap area is the whole 46dp square bound, not
        // only the painted circle.
        Box(
            modifier = Modifier
                .size(46.dp)
                .background(Color(0xFFE2E8F0), CircleShape)
                .clickable { onNavigate(Route.Profile) },
            contentAlignment = Alignment.Center
        ) {
            // This single glyph is centred by the Box's contentAlignment.
            Text(
                text = "\uD83D\uDC64",
                fontSize = 22.sp
            )
        }
    }
}

/*
 * Renders the inside of a deal card from a three-string triple. A tinted 90dp tile shows an emoji
 * chosen by matching words in the first string, with a red "OFFER" badge pinned to its top-left
 * corner. Below the tile come the first string as a one-line bold title, then a row with the
 * second string in bold orange and the third string struck through.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ColumnScope.DealCardContent(deal: Triple<String, String, String>) {
    Column(Modifier.padding(10.dp)) {
        // The 12dp rounding here matches the badge's 12dp top-start corner, so the badge follows
        // the tile's curved edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .background(Color(0xFFF8FAFC), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Box stacks its children in declaration order, so the badge declared after this emoji
            // is drawn on top of it.
            Text(
                text = when {
                    deal.first.contains("Mango") -> "🥭"
                    deal.first.contains("AC Repair") -> "🛠️"
                    deal.first.contains("Milk") -> "🥛"
                    deal.first.contains("Cleaning") -> "🧹"
                    else -> "📦"
                },
                fontSize = 36.sp
            )
            // Red "OFFER" label top-left
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(
                        Color(0xFFDC2626),
                        RoundedCornerShape(
                            topStart = 12.dp, topEnd = 0.dp,
                            bottomEnd = 8.dp, bottomStart = 0.dp
                        )
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                Text("OFFER", color = Color.White, fontSize = 8.sp, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.height(8.dp))
        // With maxLines = 1 and the default Clip overflow, a long title is cut off without an
        // ellipsis.
        Text(deal.first, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = Slate900, maxLines = 1)
        Spacer(Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(deal.second, color = Orange500, fontSize = 14.sp, fontWeight = FontWeight.Black)
            Spacer(Modifier.width(6.dp))
            Text(
                deal.third, color = Slate400, fontSize = 10.sp,
                style = TextStyle(textDecoration = TextDecoration.LineThrough)
            )
        }
    }
}

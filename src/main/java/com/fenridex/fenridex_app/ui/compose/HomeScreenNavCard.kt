/*
 * Draws a full-width white card with rounded corners inside a lazy list item. A tap runs a click
 * handler built from the navigate callback, and the card shows HomeNavCardContent as its body.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Home list card that navigates when tapped. */
@Composable
internal fun LazyItemScope.HomeScreenNavCard(onNavigate: (Route) -> Unit) {
    // The key is onNavigate, so the click handler is rebuilt only when a different callback
    // instance arrives, not on every recomposition.
    val onClick = remember(onNavigate) { navCardClick(onNavigate) }
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = borderStrokeOrNull(1.dp, Color(0xFFF1F5F9))
    ) {
        HomeNavCardContent()
    }
}

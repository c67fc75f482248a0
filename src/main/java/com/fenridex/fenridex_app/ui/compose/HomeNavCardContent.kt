/*
 * Lays out the fixed title and tagline of the card that leads into the shops, with 18dp padding
 * inside the card.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Body of the home nav card. */
@Composable
internal fun HomeNavCardContent() {
    Column(Modifier.padding(18.dp)) {
        Text("🛍️ Shops near you", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Slate900)
        // The smaller slate tagline reads as secondary under the bold title.
        Text("Browse local stores and order in minutes", fontSize = 12.sp, color = Slate500)
    }
}

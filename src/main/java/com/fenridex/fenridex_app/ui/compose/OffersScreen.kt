/*
 * Lays out a fixed list of four deals in a two-column LazyVerticalGrid under a full-width heading.
 * Each deal is drawn by DealCardContent inside a white card with a light border.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Today's offers, two to a row. */
@Composable
internal fun OffersScreen() {
    // Each Triple holds a name and two price strings, the second higher in every entry. The list
    // is not remembered, so it is rebuilt on each composition.
    val deals = listOf(
        Triple("Fresh Organic Mangoes", "₹149.00", "₹199.00"),
        Triple("AC Repair & Service", "₹499.00", "₹799.00"),
        Triple("Fresh Local Milk (1L)", "₹60.00", "₹80.00"),
        Triple("Home Deep Cleaning", "₹999.00", "₹1499.00"),
    )
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // maxLineSpan makes the heading fill the whole row, so the two columns of cards start
        // below it.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Text("Offers for you", fontSize = 22.sp, fontWeight = FontWeight.ExtraBold, color = Slate900)
        }
        // With four deals and two columns, the cards fill exactly two rows.
        items(deals) { deal ->
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                border = BorderStroke(1.dp, Slate100),
            ) { DealCardContent(deal) }
        }
    }
}

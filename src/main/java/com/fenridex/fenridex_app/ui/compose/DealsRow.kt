/*
 * Adds a fixed set of four discounted deal cards to a lazy row, each showing a name, a sale price
 * and a struck-through original price. The class is itself a LazyListScope function, so an
 * instance can be passed directly as the content of a lazy row or list. Each invocation rebuilds
 * the deal list and emits one item per entry. Every card navigates to the shop route when tapped,
 * whichever deal it shows.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only the navigation callback is held; the deal data is hard-coded inside invoke.
 */
internal class DealsRow(private val onNavigate: (Route) -> Unit) :
    (LazyListScope) -> Unit {

    override fun invoke(lazyRowScope: LazyListScope) {
        lazyRowScope.run {
            // Each triple is name, current price and original price, all as preformatted display
            // strings; no price is parsed or computed here.
            val deals = listOf(
                Triple("Fresh Organic Mangoes", "₹149.00", "₹199.00"),
                Triple("AC Repair & Service", "₹499.00", "₹799.00"),
                Triple("Fresh Local Milk (1L)", "₹60.00", "₹80.00"),
                Triple("Home Deep Cleaning", "₹999.00", "₹1499.00")
            )
            // No key is given, so each item is identified by its position in the list.
            lazyRowScope.items(deals) { deal: Triple<String, String, String> ->
                val onClick = remember(onNavigate) {
                    {
                        // The tapped deal is not passed along, so all four cards lead to the same
                        // destination.
                        onNavigate(Route.Shop)
                    }
                }
                // The fixed 150dp width keeps every card in the row the same size.
                Card(
                    modifier = Modifier
                        .width(150.dp)
                        .clickable(onClick = onClick),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    shape = RoundedCornerShape(18.dp),
                    border = borderStrokeOrNull(1.dp, Color(0xFFF1F5F9)),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(90.dp)
                                .background(Color(0xFFF8FAFC), RoundedCornerShape(12.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            DrawableIcon(
                                tint = Slate400,
                                modifier = Modifier.size(32.dp)
                            )
                        }
                        Spacer(Modifier.height(12.dp))
                        // A fixed 32dp height with at most two lines gives one-line and two-line
                        // names the same height, so the prices below line up across cards.
                        Text(
                            deal.first,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 2,
                            modifier = Modifier.height(32.dp)
                        )
                        Spacer(Modifier.height(8.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The current price comes from the second element and is emphasised;
                            // the original price from the third element follows with a
                            // strikethrough.
                            Text(
                                deal.second,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.ExtraBold,
                                color = Red600
                            )
                            Spacer(Modifier.width(6.dp))
                            Text(
                                deal.third,
                                fontSize = 10.sp,
                                color = Slate400,
                                style = TextStyle(textDecoration = TextDecoration.LineThrough)
                            )
                        }
                    }
                }
            }
        }
    }
}

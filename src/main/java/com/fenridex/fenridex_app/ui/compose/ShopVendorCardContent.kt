/*
 * Renders the body of one vendor card in the shop list: a header row with the vendor image, text
 * details and an opening-status panel, followed by a button that opens the shop. Every visible
 * value comes from the PublicVendor, mostly through its resolved accessors. The button reports two
 * changes to the caller in a fixed order: the shop mode first, then the vendor slug.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenridex.fenridex_app.data.models.PublicVendor

// Content of a single shop card in the shop list.
@Composable
internal fun ColumnScope.ShopVendorCardContent(
    shop: PublicVendor,
    onShopModeChange: (String) -> Unit,
    onSelectedShopSlugChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image loads from shop.image, and the shop name serves as its content
            // description. The rounded Slate100 background shows behind the image, and stays
            // visible if nothing is drawn.
            AsyncImage(
                model = shop.image,
                contentDescription = shop.name,
                modifier = Modifier.size(68.dp).background(Slate100, RoundedCornerShape(18.dp)),
            )
            Spacer(modifier = Modifier.width(14.dp))
            // weight(1f) gives this column whatever width is left after the 68dp image, the 14dp
            // spacer and the status card, so long text wraps instead of pushing the card out of
            // the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(text = shop.name, color = Slate900, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
                // Shows the category and distance label joined by a bullet, as "category •
                // distance".
                Text(
                    text = "${shop.resolvedCategory()} \u2022 ${shop.resolvedDistanceLabel()}",
                    color = Orange700,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = shop.resolvedDescription(), color = Slate500, fontSize = 13.sp)
            } // end inner Column
            // The card's tint comes from resolvedOpen(); the same flag also picks the status text
            // and its color below.
            Card(
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(if (shop.resolvedOpen()) 0xFFDCFCE7 else 0xFFFEE2E2),
                ),
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(
                        text = if (shop.resolvedOpen()) "Aktuell geöffnet" else "Aktuell geschlossen",
                        color = if (shop.resolvedOpen()) Emerald600 else Red600,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Builds today's hours as "Heute offen: <open> - <close>" from the resolved
                    // open and close times.
                    Text(
                        text = buildString {
                            append("Heute offen: ")
                            append(shop.resolvedOpenTime())
                            append(" - ")
                            append(shop.resolvedCloseTime())
                        },
                        color = Slate700,
                        fontSize = 13.sp,
                    )
                    // The delivery line and its spacer appear only when deliveryEstimate is
                    // non-null and not blank, so an empty or whitespace-only estimate adds no
                    // extra height.
                    shop.deliveryEstimate?.takeIf { it.isNotBlank() }?.let { estimate ->
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(text = "Lieferoption: $estimate", color = Slate500, fontSize = 12.sp)
                    }
                } // end Column
            }
        } // end Row
        Spacer(modifier = Modifier.height(12.dp))
        // Clicking first sets the mode to "delivery" and then passes the vendor's resolved slug,
        // in that order.
        OutlinedButton(
            onClick = {
                onShopModeChange("delivery")
                onSelectedShopSlugChange(shop.resolvedSlug())
            },
            shape = RoundedCornerShape(16.dp),
        ) {
            Text("Zum Shop")
        }
    }
}

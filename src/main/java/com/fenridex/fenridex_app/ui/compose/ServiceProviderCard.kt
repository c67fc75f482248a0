/*
 * Lays out one provider as a row inside a card. A weighted text column takes the width the Book
 * button leaves. Each optional field is either dropped or formatted, so missing data leaves no
 * stray separators or empty rate line. The card holds no state: isBooking and the click come from
 * the caller, which decides which provider counts as booking.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.models.ServiceProvider

/**
 * One provider: name, service, experience, rate, distance and rating, with a "Book" button that
 * shows "Booking..." while this provider's request runs.
 */
@Composable
internal fun ServiceProviderCard(provider: ServiceProvider, isBooking: Boolean, onBookClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Slate200)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(provider.name, color = Slate900, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(
                    listOfNotNull(provider.service_type, provider.experience).joinToString(" · "),
                    color = Slate500,
                    fontSize = 12.sp
                )
                // The whole rate line is skipped when hourly_rate is null.
                provider.hourly_rate?.let {
                    // "%.0f" rounds to whole units and the unit defaults to "hr". A rate of 249.5
                    // with no price_unit shows as "₹250/hr".
                    Text("₹%.0f/%s".format(it, provider.price_unit ?: "hr"), color = Emerald600, fontSize = 13.sp)
                }
                Text(
                    listOfNotNull(
                        provider.distance?.let { "%.1f km away".format(it) },
                        provider.rating?.let { "★ %.1f (%d)".format(it, provider.review_count ?: 0) }
                    ).joinToString(" · "),
                    color = Slate500,
                    fontSize = 11.sp
                )
            }
            Button(
                onClick = onBookClick,
                enabled = !isBooking,
                colors = ButtonDefaults.buttonColors(containerColor = Orange500)
            ) { Text(if (isBooking) "Booking..." else "Book") }
        }
    }
}

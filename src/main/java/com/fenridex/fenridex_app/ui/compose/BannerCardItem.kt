/*
 * Renders one promotional card as a lazy list item, showing the banner picked by a shared mutable
 * index and moving to the next banner on each tap. The card reads the index during composition.
 * When the click handler writes to the same state, Compose recomposes this item with the next
 * banner. Callers supply the banners as triples of title, subtitle and background colour.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class BannerCardItem(
    private val banners: List<Triple<String, String, Color>>,
    private val onNavigate: (Route) -> Unit,
    private val bannerIndex: MutableState<Int>
) {

    /**
     * Declared as an operator extension on LazyItemScope, so a caller inside an item block can
     * invoke the instance directly.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Precondition: banners is non-empty and bannerIndex.value is in 0 until banners.size,
        // otherwise this lookup throws.
        val currentBanner = banners[bannerIndex.value]
        // The handler is kept across recompositions and rebuilt only when onNavigate changes.
        val onClick = remember(onNavigate) {
            {
                onNavigate(Route.Offers)
                // The index moves forward and wraps around, e.g. with three banners an index of 2
                // becomes 0. Navigation runs first, and the next banner appears when this item
                // recomposes.
                bannerIndex.value = (bannerIndex.value + 1) % banners.size
            }
        }
        // The background colour comes from the third element of the current banner triple.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(136.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = currentBanner.third),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight gives the text column all the width left after the fixed 70dp icon, so a
                // long title wraps instead of pushing the icon off the card.
                Column(modifier = Modifier.weight(1f)) {
                    Box(
                        modifier = Modifier
                            .background(Color.White.copy(alpha = 0.3f), RoundedCornerShape(16.dp))
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                    ) {
                        Text("Limited Deal", color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold)
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(currentBanner.first, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 24.sp)
                    Spacer(Modifier.height(12.dp))
                    Text(currentBanner.second, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
                Icon(
                    Icons.Default.LocalOffer,
                    contentDescription = null,
                    tint = Color.White.copy(alpha = 0.8f),
                    modifier = Modifier.size(70.dp)
                )
            }
        }
    }
}

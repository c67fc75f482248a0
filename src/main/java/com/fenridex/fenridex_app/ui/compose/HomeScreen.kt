/*
 * Builds the home feed as one LazyColumn of six items, each drawn by a composable or function
 * object built from this screen's state. The navigation and segment callbacks are passed unchanged
 * to the header, segment row, banner, deals row and nav card. The banner position survives
 * configuration changes, while the selected segment is only remembered.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.api.TokenManager

/**
 * Home list: greeting, shop segments, a rotating offer banner, today's deals and a card into the
 * shops. Links go to [onNavigate]; a segment goes to [onSegmentClick].
 */
@Composable
internal fun HomeScreen(onNavigate: (Route) -> Unit, onSegmentClick: (String) -> Unit) {
    val context = LocalContext.current
    // HomeScreenSelectedSegment is constructed and invoked once, and remember keeps the result
    // across recompositions.
    val selectedSegment = remember { HomeScreenSelectedSegment()() }
    // Example: if banner 2 is showing when the device rotates, banner 2 still shows afterwards
    // instead of restarting at 0.
    val bannerIndex = rememberSaveable { mutableIntStateOf(0) }
    // Three fixed banners, each a title, subtitle and background colour, built once.
    val banners = remember {
        listOf(
            Triple("Fresh fruit week", "Up to 30% off seasonal fruit", Orange500),
            Triple("Home services", "AC repair from ₹499", Emerald600),
            Triple("Daily essentials", "Milk and groceries to your door", Slate700),
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item { HomeHeaderItem(TokenManager.getName(context), onNavigate) }
        // SegmentRow returns a function that takes the LazyItemScope, so it is called with this.
        item { SegmentRow(selectedSegment, onSegmentClick)(this) }
        // with makes the BannerCardItem the receiver and calls its invoke inside this item's
        // scope.
        item { with(BannerCardItem(banners, onNavigate, bannerIndex)) { invoke() } }
        item {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text("Today's deals", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Slate900)
                TextButton(onClick = NavigateToOffers(onNavigate)) { Text("See all", color = Orange700) }
            }
        }
        // DealsRow supplies the LazyRow's LazyListScope content, so the deals scroll sideways
        // inside the vertical list.
        item { LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), content = DealsRow(onNavigate)) }
        item { HomeScreenNavCard(onNavigate) }
    }
}

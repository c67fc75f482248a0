/*
 * Handles a tap on a shop segment id: "Services" goes straight to the services route, and any
 * other id resets the shop state and opens the shop route on the chosen segment. Both paths pop to
 * the graph's start destination saving its state, avoid a duplicate top entry and restore saved
 * state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

internal class ShopSegmentSelector(
    private val navController: NavHostController,
    private val shopSelectedShopSlugDelegate: MutableState<String?>,
    private val shopActiveModeDelegate: MutableState<String>,
    private val shopQueryDelegate: MutableState<String>,
    private val shopActiveSegmentDelegate: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(id: String) {
        when (id) {
            "Services" -> navController.navigate(Route.Services.value) {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            else -> {
                // The selected shop, list mode and query are reset before navigating, so the shop
                // screen opens on a fresh list.
                setShopSelectedShopSlug(shopSelectedShopSlugDelegate, null)
                setShopActiveMode(shopActiveModeDelegate, "list")
                setShopQuery(shopQueryDelegate, "")
                // Unknown ids fall back to Nearby, so "Deals" selects Nearby.
                val segment = when (id) {
                    "Nearby" -> "Nearby"
                    "Categories" -> "Categories"
                    "Fresh" -> "Fresh"
                    else -> "Nearby"
                }
                setShopActiveSegment(shopActiveSegmentDelegate, segment)
                navController.navigate(Route.Shop.value) {
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
    }
}

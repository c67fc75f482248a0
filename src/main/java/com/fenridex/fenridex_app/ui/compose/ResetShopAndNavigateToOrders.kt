/*
 * Resets the shop browsing state to its defaults, then navigates to orders. The navigation pops
 * everything above Home and reuses an orders entry that is already on top.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class ResetShopAndNavigateToOrders(
    private val navController: NavHostController,
    private val shopSelectedShopSlug: MutableState<String?>,
    private val shopActiveMode: MutableState<String>,
    private val shopActiveSegment: MutableState<String>,
    private val shopQuery: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Clear the shop browsing state before switching to orders
        shopSelectedShopSlug.value = null
        // Mode and segment go back to the fixed defaults "list" and "Shops", and the query is
        // emptied rather than set to null.
        shopActiveMode.value = "list"
        shopActiveSegment.value = "Shops"
        shopQuery.value = ""
        navController.navigate(Route.Orders.value, NavigateToOrdersOptions())
    }
}

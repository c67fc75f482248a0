/*
 * Wraps navigateToRoute as a reusable function object: it captures the nav controller, the bottom
 * route list and four shop state holders once, so callers only pass the target Route.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class BottomRouteNavigator(
    private val navController: NavHostController,
    private val bottomRoutes: List<String>,
    private val shopSelectedShopSlugDelegate: MutableState<String?>,
    private val shopActiveModeDelegate: MutableState<String>,
    private val shopActiveSegmentDelegate: MutableState<String>,
    private val shopQueryDelegate: MutableState<String>,
) : (Route) -> Unit {

    override fun invoke(route: Route) {
        // The constructor takes segment before query, while ShopSegmentSelector takes query before
        // segment, so check the order when wiring.
        navigateToRoute(
            navController,
            bottomRoutes,
            shopSelectedShopSlugDelegate,
            shopActiveModeDelegate,
            shopActiveSegmentDelegate,
            shopQueryDelegate,
            route
        )
    }
}

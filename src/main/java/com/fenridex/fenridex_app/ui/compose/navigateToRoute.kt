package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/**
 * Goes to [route] from a tab, drawer or screen link. Shop always opens fresh (no shop selected,
 * list mode, first segment, no query). Bottom-bar routes go as [TabNavOptions] says; other routes
 * are pushed once on top.
 */
internal fun navigateToRoute(
    navController: NavHostController,
    bottomRoutes: List<String>,
    shopSelectedShopSlug: MutableState<String?>,
    shopActiveMode: MutableState<String>,
    shopActiveSegment: MutableState<String>,
    shopQuery: MutableState<String>,
    route: Route,
) {
    // The shop state is reset before navigating, so the shop screen's first composition already
    // reads the fresh values.
    if (route == Route.Shop) {
        setShopSelectedShopSlug(shopSelectedShopSlug, null)
        setShopActiveMode(shopActiveMode, "list")
        setShopActiveSegment(shopActiveSegment, "Nearby")
        setShopQuery(shopQuery, "")
    }
    navController.navigate(route.value) {
        if (route.value in bottomRoutes) {
            TabNavOptions(navController, route)(this)
        } else {
            // launchSingleTop keeps a second tap on the current route from stacking a duplicate
            // entry.
            launchSingleTop = true
        }
    }
}

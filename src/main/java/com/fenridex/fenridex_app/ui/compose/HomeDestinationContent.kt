/*
 * Renders the home destination by passing HomeScreen two helpers that share the navigation
 * controller and the four shop MutableState objects, so actions taken from home write the same
 * shop state that other destinations read.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// Content of the home destination in the navigation graph.
internal class HomeDestinationContent(
    private val navController: NavHostController,
    private val bottomRoutes: List<String>,
    private val shopSelectedShopSlug: MutableState<String?>,
    private val shopActiveMode: MutableState<String>,
    private val shopActiveSegment: MutableState<String>,
    private val shopQuery: MutableState<String>,
) {
    @Composable
    fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Both helpers are rebuilt on each composition; segment comes before query for
        // BottomRouteNavigator but after it for ShopSegmentSelector.
        HomeScreen(
            BottomRouteNavigator(navController, bottomRoutes, shopSelectedShopSlug, shopActiveMode, shopActiveSegment, shopQuery),
            ShopSegmentSelector(navController, shopSelectedShopSlug, shopActiveMode, shopQuery, shopActiveSegment),
        )
    }
}

/*
 * Click handler for one drawer entry. It closes the drawer and navigates to the entry's route
 * through navigateToRoute, handing over the bottom routes and the four shop state holders that
 * call receives.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState

import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DrawerItemClick(
    private val scope: CoroutineScope,
    private val item: NavItem,
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val bottomRoutes: List<String>,
    private val shopSelectedShopSlug: MutableState<String?>,
    private val shopActiveMode: MutableState<String>,
    private val shopActiveSegment: MutableState<String>,
    private val shopQuery: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The close is launched rather than awaited, so navigation starts at once while the drawer
        // animates shut.
        scope.launch { drawerState.close() }
        navigateToRoute(
            navController,
            bottomRoutes,
            shopSelectedShopSlug,
            shopActiveMode,
            shopActiveSegment,
            shopQuery,
            item.route,
        )
    }
}

/*
 * Renders CartScreen as a navigation destination by turning the shared state and services passed
 * to the constructor into its four callbacks. Each callback is its own action object, rebuilt on
 * every composition. The orders callback gets the navigation controller and all four shop state
 * holders. Back gets only the controller. Cart changes get the context, scope, badge count and
 * API. Snackbar messages launch on the shared scope.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenridex.fenridex_app.data.api.ShopApiService
import kotlinx.coroutines.CoroutineScope

class CartDestination(
    private val navController: NavHostController,
    private val shopSelectedShopSlug: MutableState<String?>,
    private val shopActiveMode: MutableState<String>,
    private val shopActiveSegment: MutableState<String>,
    private val shopQuery: MutableState<String>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val cartCount: MutableIntState,
    private val api: ShopApiService,
    private val snackbarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The animation scope and back stack entry are unused, so the screen depends only on the
        // constructor's values.
        CartScreen(
            onOpenOrders = ResetShopAndNavigateToOrders(
                navController = navController,
                shopSelectedShopSlug = shopSelectedShopSlug,
                shopActiveMode = shopActiveMode,
                shopActiveSegment = shopActiveSegment,
                shopQuery = shopQuery
            ),
            onBack = PopBackOrNavigateToShop(navController = navController),
            onCartChanged = RefreshCartBadgeAction(context, scope, cartCount, api),
            onShowSnackbar = ShowSnackbarAction(scope = scope, snackbarHostState = snackbarHostState)
        )
    }
}

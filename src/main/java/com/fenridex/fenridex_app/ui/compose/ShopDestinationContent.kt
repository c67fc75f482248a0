/*
 * Renders the shop destination by turning MutableState objects owned by the caller into plain
 * values and setter lambdas for ShopScreen. It also passes callbacks for cart navigation, route
 * changes, cart badge refresh and snackbar messages, which reuse the shared controller, coroutine
 * scope and shop state.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenridex.fenridex_app.data.api.ShopApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Content of the shop destination in the navigation graph.
internal class ShopDestinationContent(
    private val shopSelectedShopSlug: MutableState<String?>,
    private val shopActiveMode: MutableState<String>,
    private val shopActiveSegment: MutableState<String>,
    private val shopQuery: MutableState<String>,
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val navController: NavHostController,
    private val bottomRoutes: List<String>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val cartCount: MutableIntState,
    private val api: ShopApiService,
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Reading .value during composition ties this call to the state, so any change recomposes
        // ShopScreen with the new value; latitude and longitude are read the same way but get no
        // setters.
        val selectedShopSlug = shopSelectedShopSlug.value
        // Keyed on the state object rather than its value, so the same lambda instance survives
        // recompositions until a different MutableState is supplied; the setters below follow the
        // same pattern.
        val setShopSelectedShopSlug: (String?) -> Unit =
            remember(shopSelectedShopSlug) { { shopSelectedShopSlug.value = it } }
        val shopMode = shopActiveMode.value
        val setShopActiveMode: (String) -> Unit = remember(shopActiveMode) { { shopActiveMode.value = it } }
        val activeSegment = shopActiveSegment.value
        val setShopActiveSegment: (String) -> Unit = remember(shopActiveSegment) { { shopActiveSegment.value = it } }
        val query = shopQuery.value
        val setShopQuery: (String) -> Unit = remember(shopQuery) { { shopQuery.value = it } }
        // showSnackbar suspends, so each message launches its own coroutine in scope instead of
        // blocking the callback; the cart lambda navigates directly, without the shop state that
        // navigateToRoute receives.
        ShopScreen(
            selectedShopSlug,
            setShopSelectedShopSlug,
            shopMode,
            setShopActiveMode,
            activeSegment,
            setShopActiveSegment,
            query,
            setShopQuery,
            activeLatitude.value,
            activeLongitude.value,
            { navController.navigate(Route.Cart.value) },
            { route: Route ->
                navigateToRoute(
                    navController, bottomRoutes, shopSelectedShopSlug, shopActiveMode, shopActiveSegment, shopQuery, route
                )
            },
            { refreshCartBadge(context, scope, cartCount, api) },
            { message: String -> scope.launch { snackbarHostState.showSnackbar(message) } },
        )
    }
}

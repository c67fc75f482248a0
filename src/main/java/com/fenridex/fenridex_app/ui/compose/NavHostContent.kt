/*
 * Builds the app's navigation graph as a composable lambda that receives inner padding and applies
 * it to a NavHost opening at startRoute. Each route calls a destination factory with the caller's
 * state holders, then invokes the returned lambda with the NavHost's animation scope and
 * back-stack entry. The same MutableState objects go to several destinations: the shop slug, mode,
 * segment and query to Home, Shop and Cart; the coordinates to Shop, Area and Pinpoint; the label
 * to Area and Pinpoint; the cart count to Shop and Cart. A value written by one destination is
 * therefore read by the others without passing route arguments.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.fenridex.fenridex_app.data.api.ShopApiService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes the state holders themselves, not their values, so destinations can both read and write
 * them. The padding is known only when the lambda is called.
 */
@Composable
internal fun NavHostContent(
    navController: NavHostController,
    startRoute: String,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    bottomRoutes: List<String>,
    shopSelectedShopSlugState: MutableState<String?>,
    shopActiveModeState: MutableState<String>,
    shopActiveSegmentState: MutableState<String>,
    shopQueryState: MutableState<String>,
    activeLatitudeState: MutableState<Double?>,
    activeLongitudeState: MutableState<Double?>,
    context: Context,
    cartCountState: MutableIntState,
    api: ShopApiService,
    activeLabelState: MutableState<String>,
    showLocationSelectionDialogState: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    NavHost(
        navController = navController,
        startDestination = startRoute,
        modifier = Modifier.padding(innerPadding)
    ) {
        // `this` is the AnimatedContentScope and `it` the NavBackStackEntry that `composable`
        // supplies; the factory's lambda receives both.
        composable(Route.Login.value) { LoginDestinationContent(navController, scope, snackbarHostState)(this, it) }
        composable(Route.ForgotPassword.value) { ForgotPasswordRoute(navController, scope, snackbarHostState)(this, it) }
        composable(Route.Register.value) { RegisterRoute(navController, scope, snackbarHostState)(this, it) }
        // Home gets the four shop holders that Shop and Cart also receive, so any of them that
        // Home sets carries over when those screens open.
        composable(Route.Home.value) {
            HomeDestinationContent(
                navController = navController,
                bottomRoutes = bottomRoutes,
                shopSelectedShopSlug = shopSelectedShopSlugState,
                shopActiveMode = shopActiveModeState,
                shopActiveSegment = shopActiveSegmentState,
                shopQuery = shopQueryState
            ).invoke(this, it)
        }
        // Shop takes the most inputs: shared shop and location state, the API service, and the
        // cart count it shares with Cart.
        composable(Route.Shop.value) {
            ShopDestinationContent(
                shopSelectedShopSlug = shopSelectedShopSlugState,
                shopActiveMode = shopActiveModeState,
                shopActiveSegment = shopActiveSegmentState,
                shopQuery = shopQueryState,
                activeLatitude = activeLatitudeState,
                activeLongitude = activeLongitudeState,
                navController = navController,
                bottomRoutes = bottomRoutes,
                context = context,
                scope = scope,
                cartCount = cartCountState,
                api = api,
                snackbarHostState = snackbarHostState
            ).invoke(this, it)
        }
        composable(Route.Services.value) { ServicesScreenContent(scope, snackbarHostState)(this, it) }
        // Area and Pinpoint share the latitude, longitude and label holders, so a location set on
        // one screen shows on the other.
        composable(Route.Area.value) {
            AreaScreenContent(
                activeLatitude = activeLatitudeState,
                activeLongitude = activeLongitudeState,
                activeLabel = activeLabelState,
                context = context,
                scope = scope,
                snackbarHostState = snackbarHostState
            )(this, it)
        }
        composable(Route.ChatBot.value) { ChatBotScreenContent(navController, scope, snackbarHostState)(this, it) }
        composable(Route.Offers.value) { OffersScreen() }
        // `showSnackbar` suspends, so each message from OrdersScreen is shown in a coroutine
        // launched in the shared scope.
        composable(Route.Orders.value) { OrdersScreen { scope.launch { snackbarHostState.showSnackbar(it) } } }
        composable(Route.Cart.value) {
            CartDestination(
                navController = navController,
                shopSelectedShopSlug = shopSelectedShopSlugState,
                shopActiveMode = shopActiveModeState,
                shopActiveSegment = shopActiveSegmentState,
                shopQuery = shopQueryState,
                context = context,
                scope = scope,
                cartCount = cartCountState,
                api = api,
                snackbarHostState = snackbarHostState
            ).invoke(this, it)
        }
        composable(Route.Profile.value) { ProfileDestination(context, navController)(this, it) }
        // Only Pinpoint receives the flag that controls the location selection dialog.
        composable(Route.PinpointMap.value) {
            PinpointDestination(
                activeLatitude = activeLatitudeState,
                activeLongitude = activeLongitudeState,
                navController = navController,
                context = context,
                activeLabel = activeLabelState,
                showLocationSelectionDialog = showLocationSelectionDialogState
            )(this, it)
        }
    }
}

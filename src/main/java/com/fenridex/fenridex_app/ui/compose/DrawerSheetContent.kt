/*
 * Builds the navigation drawer's contents: a header, one row per drawer item, a divider and a
 * logout row. A row click launches the drawer close on the given scope without waiting for it,
 * then navigates through the NavHostController in the same click. The Shop row first resets the
 * shop slug, mode, segment and query MutableState values held by the caller, and logout calls
 * TokenManager.clear before navigating to Login.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenridex.fenridex_app.data.api.TokenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DrawerSheetContent(
    private val showSystemBars: Boolean,
    private val drawerItems: List<NavItem>,
    private val currentRoute: String,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val bottomRoutes: List<String>,
    private val shopSelectedShopSlugState: MutableState<String?>,
    private val shopActiveModeState: MutableState<String>,
    private val shopActiveSegmentState: MutableState<String>,
    private val shopQueryState: MutableState<String>,
    private val context: Context
) {
    /**
     * Called as a composable through the invoke operator, as in DrawerSheetContent(...)().
     */
    @Composable
    operator fun invoke() {
        // When system bars are hidden the sheet stays empty (and gestures are off); it keeps its width,
        // so the drawer keeps its closed offset for when the bars show.
        ModalDrawerSheet {
            if (showSystemBars) {
                DrawerHeader()
                // A row is selected only when currentRoute equals its route value exactly, so a
                // current route string carrying arguments would match no row.
                drawerItems.forEach { item ->
                    DrawerRow(
                        text = "${item.emoji} ${item.route.title}",
                        selected = currentRoute == item.route.value,
                        onClick = {
                            scope.launch { drawerState.close() }
                            when (item.route) {
                                // Shops always opens fresh: slug, segment and query are cleared
                                // and mode goes back to list before navigating, so an earlier
                                // shop selection is not shown again.
                                Route.Shop -> {
                                    shopSelectedShopSlugState.value = null
                                    shopActiveModeState.value = "list"
                                    shopActiveSegmentState.value = "Nearby"
                                    shopQueryState.value = ""
                                    navController.navigate(Route.Shop.value) {
                                        // launchSingleTop avoids pushing a second Shop when Shop
                                        // is already on top; the reset state values then apply to
                                        // that existing screen.
                                        launchSingleTop = true
                                    }
                                }

                                else -> {
                                    navController.navigate(item.route.value) {
                                        launchSingleTop = true
                                        // Bottom-bar routes go as the tabs do (navigateToRoute);
                                        // other routes pop to Home without saving.
                                        if (item.route.value in bottomRoutes) {
                                            // TabNavOptions is built and then invoked with this
                                            // NavOptionsBuilder as its argument.
                                            TabNavOptions(navController, item.route)(this)
                                        } else {
                                            // Popping up to Home, not inclusive, leaves Home below
                                            // the new screen, so Back returns to Home; saveState
                                            // false drops the popped screens' state.
                                            popUpTo(Route.Home.value) {
                                                saveState = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
                Divider(modifier = Modifier.padding(vertical = 12.dp))
                // Logout is outside the item list, so it is never shown as selected and is hidden
                // with the rest when system bars are hidden.
                DrawerRow(
                    text = "🚪 Logout",
                    selected = false,
                    onClick = {
                        TokenManager.clear(context)
                        scope.launch { drawerState.close() }
                        navController.navigate(Route.Login.value) {
                            // Pops up to destination id 0 inclusively and saves nothing, and
                            // restoreState false keeps earlier saved state from coming back, so
                            // Login opens without the previous screens' state.
                            popUpTo(0) {
                                inclusive = true
                                saveState = false
                            }
                            launchSingleTop = true
                            restoreState = false
                        }
                    }
                )
            }
        }
    }
}

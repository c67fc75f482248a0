/*
 * Builds the app's main screen frame with a Material 3 Scaffold: a top bar, a bottom bar, a
 * snackbar host and a navigation host that fills the body. Every dependency is held as a
 * constructor field and handed down to TopBarContent, BottomBarContent, SnackbarHostContent and
 * NavHostContent. Several MutableState holders go to more than one of these children, among them
 * the cart count, the active location label and the shop selection fields. A write made through
 * one part therefore shows up in the others on the next recomposition.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own. Each MutableState here is created and owned by the caller and only
 * referenced here, so the caller decides how long those values live. The bars and the navigation
 * host also share the same navController and snackbarHostState instances.
 */
internal class FenridexScaffoldContent(
    private val showSystemBars: Boolean,
    private val showLocationSelectionDialog: MutableState<Boolean>,
    private val currentRoute: String?,
    private val activeLabel: MutableState<String>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val shopQrScannerLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val cartCount: MutableIntState,
    private val navController: NavHostController,
    private val bottomItems: List<NavItem>,
    private val bottomRoutes: List<String>,
    private val shopSelectedShopSlug: MutableState<String?>,
    private val shopActiveMode: MutableState<String>,
    private val shopActiveSegment: MutableState<String>,
    private val shopQuery: MutableState<String>,
    private val snackbarHostState: SnackbarHostState,
    private val startRoute: String,
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val context: Context,
    private val api: ShopApiService,
) {
    /**
     * Must be called from a composable context. On each recomposition it builds new TopBarContent,
     * BottomBarContent and NavHostContent wrappers from the current field values and invokes them
     * at once. Fields such as currentRoute are read-only, so a changed value takes effect only
     * through a new instance of this class.
     */
    @Composable
    operator fun invoke() {
        // Scaffold measures the top and bottom bars and passes the space they take to the content
        // lambda as innerPadding. That padding is forwarded to NavHostContent as its only
        // argument. Slate50 sets the background color behind all slots.
        run {
            // The insets are all zero, so content draws edge to edge and any inset padding must be
            // applied inside NavHostContent.
            Scaffold(
                topBar = {
                    TopBarContent(
                        showSystemBars = showSystemBars,
                        showLocationSelectionDialog = showLocationSelectionDialog,
                        currentRoute = currentRoute,
                        activeLabel = activeLabel,
                        scope = scope,
                        drawerState = drawerState,
                        shopQrScannerLauncher = shopQrScannerLauncher,
                        cartCount = cartCount,
                        navController = navController,
                    )()
                },
                bottomBar = {
                    BottomBarContent(
                        showSystemBars = showSystemBars,
                        bottomItems = bottomItems,
                        currentRoute = currentRoute,
                        navController = navController,
                        bottomRoutes = bottomRoutes,
                        shopSelectedShopSlug = shopSelectedShopSlug,
                        shopActiveMode = shopActiveMode,
                        shopActiveSegment = shopActiveSegment,
                        shopQuery = shopQuery,
                    )()
                },
                snackbarHost = {
                    SnackbarHostContent(snackbarHostState = snackbarHostState)
                },
                containerColor = Slate50,
                contentWindowInsets = WindowInsets(left = 0, top = 0, right = 0, bottom = 0),
                content = { innerPadding ->
                    NavHostContent(
                        navController = navController,
                        startRoute = startRoute,
                        scope = scope,
                        snackbarHostState = snackbarHostState,
                        bottomRoutes = bottomRoutes,
                        shopSelectedShopSlugState = shopSelectedShopSlug,
                        shopActiveModeState = shopActiveMode,
                        shopActiveSegmentState = shopActiveSegment,
                        shopQueryState = shopQuery,
                        activeLatitudeState = activeLatitude,
                        activeLongitudeState = activeLongitude,
                        context = context,
                        cartCountState = cartCount,
                        api = api,
                        activeLabelState = activeLabel,
                        showLocationSelectionDialogState = showLocationSelectionDialog,
                    )(innerPadding)
                },
            )
        }
    }

}

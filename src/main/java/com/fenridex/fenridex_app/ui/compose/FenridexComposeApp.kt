/*
 * Builds the app shell. It holds the state that several screens share: the active location read
 * from LocationPersistenceManager, the shop slug, mode, segment and query holders, and the cart
 * count. It passes the same instances to the drawer sheet, the scaffold and the location dialog.
 * The current route decides whether bars and drawer appear, and startRoute stands in before the
 * back stack has an entry. Two effects run beside composition: one reacts to showSystemBars
 * changing, and one collects ApiClient.authEvents for the life of the nav controller.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.journeyapps.barcodescanner.ScanContract

/**
 * The Compose app: the state every screen shares, the drawer, and the scaffold with its bars and
 * the navigation host. Login, register and forgot password show neither bar nor drawer.
 */
@Composable
internal fun FenridexComposeApp(api: ShopApiService, startRoute: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val navController = rememberNavController()
    val snackbarHostState = remember { SnackbarHostState() }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Seeded once from the persisted active location. The dialog and the scaffold receive these
    // same MutableState objects.
    val activeLatitude = remember { mutableStateOf(LocationPersistenceManager.getActiveLatitude(context)) }
    val activeLongitude = remember { mutableStateOf(LocationPersistenceManager.getActiveLongitude(context)) }
    // A missing saved label becomes an empty string, so activeLabel is always a non-null String.
    val activeLabel = remember { mutableStateOf(LocationPersistenceManager.getActiveLabel(context).orEmpty()) }
    val showLocationSelectionDialog = remember { mutableStateOf(false) }
    // Created once and handed to both the drawer and the scaffold, so both work on the same holder
    // instances.
    val shopSelectedShopSlug = remember { ShopSelectedShopSlugState() }
    val shopActiveMode = remember { DefaultShopActiveMode() }
    val shopActiveSegment = remember { DefaultShopActiveSegment() }
    val shopQuery = remember { ShopQueryState() }
    val cartCount = remember { mutableIntStateOf(0) }
    // The five bottom-bar destinations. The drawer lists them first and then adds Cart, Offers,
    // ChatBot and Profile.
    val bottomItems = remember {
        listOf(
            NavItem(Route.Home, "🏠"), NavItem(Route.Shop, "🛍️"), NavItem(Route.Services, "🛠️"),
            NavItem(Route.Area, "📍"), NavItem(Route.Orders, "📦"),
        )
    }
    val drawerItems = remember {
        bottomItems + listOf(
            NavItem(Route.Cart, "🛒"), NavItem(Route.Offers, "🏷️"), NavItem(Route.ChatBot, "💬"),
            NavItem(Route.Profile, "👤"),
        )
    }
    // The bar items' route strings, computed once and passed to both the drawer and the scaffold.
    val bottomRoutes = remember { bottomItems.map { it.route.value } }
    val backStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the NavHost has set its graph, hence the fallback to startRoute on the
    // next line.
    val currentRoute = backStackEntry?.destination?.route
    // Example: if startRoute equals Route.Login.value and there is no entry yet, showSystemBars is
    // false, so the first frame shows no bars instead of flashing them.
    val showSystemBars = (currentRoute ?: startRoute) !in
        listOf(Route.Login.value, Route.Register.value, Route.ForgotPassword.value)
    // Activity result launchers must be registered during composition, so this one is created here
    // and handed down to the scaffold content.
    val shopQrScannerLauncher = rememberLauncherForActivityResult(
        ScanContract(), ShopQrScanResult(scope, snackbarHostState, navController, shopSelectedShopSlug, shopActiveMode),
    )

    // The cart badge shows the server's count once a signed-in screen is reached (at start or after a login);
    // Login and its screens show with the drawer shut, however the session ended.
    LaunchedEffect(showSystemBars) {
        // Because the effect is keyed on showSystemBars, it restarts only when that flag flips, so
        // moving between two signed-in routes does not refetch the count. snapTo closes the drawer
        // without animation.
        if (showSystemBars) refreshCartBadge(context, scope, cartCount, api) else drawerState.snapTo(DrawerValue.Closed)
    }
    // Collected on the main thread: the collector navigates, and 401s are reported from OkHttp's threads.
    LaunchedEffect(navController) { withContext(Dispatchers.Main) { ApiClient.authEvents.collect(AuthEventCollector(context, navController)) } }

    MaterialTheme {
        // DrawerSheetContent and FenridexScaffoldContent are built with their arguments and
        // invoked at once by the trailing (). They are rebuilt on each recomposition of these
        // lambdas.
        ModalNavigationDrawer(
            drawerContent = {
                DrawerSheetContent(
                    showSystemBars, drawerItems, currentRoute.orEmpty(), scope, drawerState, navController, bottomRoutes,
                    shopSelectedShopSlug, shopActiveMode, shopActiveSegment, shopQuery, context,
                )()
            },
            drawerState = drawerState,
            gesturesEnabled = showSystemBars,
        ) {
            FenridexScaffoldContent(
                showSystemBars, showLocationSelectionDialog, currentRoute, activeLabel, scope, drawerState,
                shopQrScannerLauncher, cartCount, navController, bottomItems, bottomRoutes, shopSelectedShopSlug,
                shopActiveMode, shopActiveSegment, shopQuery, snackbarHostState, startRoute, activeLatitude,
                activeLongitude, context, api,
            )()
        }
        // The dialog is composed only while the flag is true. The flag's MutableState is shared
        // with the scaffold content and with the dialog itself.
        if (showLocationSelectionDialog.value) {
            LocationSelectionDialog(navController, activeLatitude, activeLongitude, activeLabel, showLocationSelectionDialog)
        }
    }
}

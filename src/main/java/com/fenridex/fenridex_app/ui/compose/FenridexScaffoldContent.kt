package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Composable body for the app's main Scaffold, held as an object so every state holder and service
 * it needs is captured once and handed down to the top bar, bottom bar, snackbar host and content
 * lambdas.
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
) : Function2<Composer, Int, Unit> {
    /**
     * The changed bitmask carries per-parameter stability flags. When the masked bits equal 2 and
     * the composer is skipping, nothing this body reads has changed, so the whole group is skipped
     * instead of rebuilt.
     */
    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C469@19460L13065:FenridexComposeApp.kt#cfs293")
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are both guarded by isTraceInProgress, so they always pair up
            // and cost nothing when no trace is running.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1402471471,
                    changed,
                    -1,
                    "com.fenridex.fenridex_app.ui.compose.FenridexComposeApp.<anonymous>.<anonymous> (FenridexComposeApp.kt:469)",
                )
            }

            // Each slot is wrapped in composableLambda with a fixed key and tracking enabled, so
            // recomposition can reuse the slot's group and only re-run slots whose captured state
            // changed. The insets are all zero, so content draws edge to edge and any inset
            // padding must be applied inside MainContent.
            Scaffold(
                topBar = composableLambda(
                    composer,
                    -947101811,
                    true,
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
                    ),
                ),
                bottomBar = composableLambda(
                    composer,
                    -1984112212,
                    true,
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
                    ),
                ),
                snackbarHost = composableLambda(
                    composer,
                    1273844683,
                    true,
                    SnackbarHostContent(snackbarHostState = snackbarHostState),
                ),
                containerColor = Slate50,
                contentWindowInsets = WindowInsets(left = 0, top = 0, right = 0, bottom = 0),
                content = composableLambda(
                    composer,
                    268317218,
                    true,
                    MainContent(
                        navController = navController,
                        startRoute = startRoute,
                        scope = scope,
                        snackbarHostState = snackbarHostState,
                        bottomRoutes = bottomRoutes,
                        shopSelectedShopSlug = shopSelectedShopSlug,
                        shopActiveMode = shopActiveMode,
                        shopActiveSegment = shopActiveSegment,
                        shopQuery = shopQuery,
                        activeLatitude = activeLatitude,
                        activeLongitude = activeLongitude,
                        context = context,
                        cartCount = cartCount,
                        api = api,
                        activeLabel = activeLabel,
                        showLocationSelectionDialog = showLocationSelectionDialog,
                    ),
                ),
                composer = composer,
                `$changed` = 806882736,
            )
            // Closes the trace section opened above; it must stay inside the same else branch or
            // start and end would mismatch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}

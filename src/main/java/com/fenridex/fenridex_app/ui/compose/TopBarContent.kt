/*
 * Builds the centred orange app bar from state the caller owns: the dialog flag and label go to
 * the title, the scope and drawer state go to the menu button, and the scanner launcher and nav
 * controller go to the two action buttons. The cart count is read while composing, so the badge
 * follows changes to that state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.CoroutineScope

/**
 * App bar: drawer button, title with the active location, the shop QR scanner and the cart with
 * its item count. Nothing is drawn while the system bars are hidden.
 */
internal class TopBarContent(
    private val showSystemBars: Boolean,
    private val showLocationSelectionDialog: MutableState<Boolean>,
    private val currentRoute: String?,
    private val activeLabel: MutableState<String>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val shopQrScannerLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val cartCount: MutableIntState,
    private val navController: NavHostController,
) {
    /**
     * CenterAlignedTopAppBar is marked experimental in Material 3, so this opt-in is needed for
     * the call to compile.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Returning here composes nothing at all, including the menu, scanner and cart buttons.
        if (!showSystemBars) return
        CenterAlignedTopAppBar(
            title = { FenridexTopBarContent(showLocationSelectionDialog, currentRoute.orEmpty(), activeLabel)() },
            navigationIcon = { MenuButtonContent(scope, drawerState)() },
            actions = {
                IconButton(onClick = ShopQrScanAction(shopQrScannerLauncher)) { Text("🔳", fontSize = 20.sp) }
                IconButton(onClick = NavigateToCartAction(navController)) {
                    // The badge appears only for a positive count, so a count of 3 shows the text
                    // 3, and with zero items the cart icon stands alone.
                    BadgedBox(badge = { if (cartCount.intValue > 0) Badge { Text("${cartCount.intValue}") } }) {
                        Text("🛒", fontSize = 20.sp)
                    }
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Orange500,
                titleContentColor = Color.White,
            ),
        )
    }
}

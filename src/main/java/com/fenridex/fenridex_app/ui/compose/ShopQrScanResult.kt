package com.fenridex.fenridex_app.ui.compose

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.journeyapps.barcodescanner.ScanIntentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the QR scanner's result. A shop's QR holds its link, the "/s/<slug>" path the app shows
 * for a shop (an optional "mode" query picks the shop mode, else "delivery" as when tapping a shop);
 * it opens that shop on the Shop tab. Anything else, or a cancelled scan, only shows a message.
 */
internal class ShopQrScanResult(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val navController: NavHostController,
    private val shopSelectedShopSlug: MutableState<String?>,
    private val shopActiveMode: MutableState<String>,
) : (ScanIntentResult) -> Unit {
    override fun invoke(result: ScanIntentResult) {
        val contents = result.contents
        // A null result is what the scanner returns when the scan is cancelled.
        if (contents == null) {
            scope.launch { showShopQrScannerCancelled(snackbarHostState) }
            return
        }
        val target = shopQrTarget(contents)
        if (target == null) {
            scope.launch { showNotShopQrSnackbar(snackbarHostState) }
            return
        }
        // Mode and slug are set before navigating, so the Shop tab opens with them already in
        // place. launchSingleTop keeps a second Shop entry off the stack when it is already on
        // top.
        shopActiveMode.value = target.mode
        shopSelectedShopSlug.value = target.slug
        navController.navigate(Route.Shop.value) { launchSingleTop = true }
        scope.launch { showOpeningShopSnackbar(snackbarHostState) }
    }

    private fun shopQrTarget(text: String): ShopQrTarget? {
        // For example, a link whose path is /s/corner-store with query mode=pickup gives slug
        // "corner-store" and mode "pickup". Without a mode it gives "delivery".
        val uri = Uri.parse(text.trim())
        val segments = uri.pathSegments
        val index = segments.indexOf("s")
        // The index check matters: when there is no "s" segment, index is -1 and getOrNull(0)
        // would return the first segment.
        val slug = segments.getOrNull(index + 1)?.takeIf { index >= 0 && it.isNotBlank() } ?: return null
        return ShopQrTarget(slug, uri.getQueryParameter("mode")?.takeIf { it.isNotBlank() } ?: "delivery")
    }
}

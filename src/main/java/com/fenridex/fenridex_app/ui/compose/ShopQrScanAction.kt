/*
 * A () -> Unit callback that passes the supplied activity-result launcher to startShopQrScan, so a
 * scan can be triggered like any plain function.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

class ShopQrScanAction(
    private val shopQrScannerLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
) : () -> Unit {
    override fun invoke() {
        startShopQrScan(shopQrScannerLauncher)
    }
}

package com.fenridex.fenridex_app.ui.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

/** Opens the camera scanner for a shop's QR code; the launcher's callback handles the result. */
internal fun startShopQrScan(shopQrScannerLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>) {
    // Only QR codes are accepted, and a successful read makes no beep.
    shopQrScannerLauncher.launch(ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setBeepEnabled(false))
}

/*
 * Logs page load errors from the dialog WebView under OSM_Map_Error, with error code, description
 * and failing address, and attempts no recovery.
 */
package com.fenridex.fenridex_app.ui.compose

import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

internal class PinpointMapDialogWebViewClient : WebViewClient() {
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        Log.e("OSM_Map_Error", "Error ($errorCode): $description for $failingUrl")
    }
}

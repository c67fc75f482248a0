/*
 * Builds the WebView for the pinpoint map. It enables JavaScript and DOM storage, blocks file,
 * content and mixed-content access, and adds a bridge that writes into the selected lat/lng
 * states. It then loads the given HTML and stores the view in webViewInstance so that other
 * callbacks can run scripts in it.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.BuildConfig

internal class PinpointWebViewFactory(
    private val htmlContent: String,
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState,
    private val webViewInstance: MutableState<WebView?>
) : (Context) -> WebView {
    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            webViewClient = PinpointMapScreenWebViewClient()
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.databaseEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.userAgentString = "FenriDex/1.0 (Android)"
            // JavaScript on the page reaches this object as AndroidLocationBridge; it is added
            // before the load below so that the loaded page sees it.
            addJavascriptInterface(
                PinpointMapScreenJsBridge(selectedLat, selectedLng),
                "AndroidLocationBridge"
            )
            // The https base URL gives the inline HTML an origin that its relative resource links
            // resolve against.
            loadDataWithBaseURL(
                "https://cdnjs.cloudflare.com",
                htmlContent,
                "text/html",
                "UTF-8",
                null
            )
            webViewInstance.value = this
        }
    }
}

/*
 * Builds the map WebView for the pinpoint dialog. It attaches a logging client, enables script and
 * DOM storage, and blocks file, content and mixed-content access. It then exposes the coordinate
 * bridge to the page, loads the supplied HTML, and publishes the view into the shared WebView
 * state. The location updaters call setMapCenter through that state.
 */
package com.fenridex.fenridex_app.ui.compose

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.fenridex.fenridex_app.BuildConfig

internal class PinpointMapDialogWebViewFactory(
    private val htmlContent: String,
    private val selectedLat: MutableDoubleState,
    private val selectedLng: MutableDoubleState,
    private val webViewInstance: MutableState<WebView?>
) : (Context) -> WebView {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            webViewClient = PinpointMapDialogWebViewClient()

            // Remote inspection of web contents is turned on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                @Suppress("DEPRECATION")
                allowFileAccess = false
                @Suppress("DEPRECATION")
                allowContentAccess = false
                databaseEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                userAgentString = "FenriDex/1.0 (Android)"
            }

            // The page script must use this exact object name to reach onCoordinatesChanged and
            // onMapError.
            addJavascriptInterface(
                PinpointMapDialogJsBridge(selectedLat, selectedLng),
                "AndroidLocationBridge"
            )

            // The base URL gives the inline HTML an https origin, so relative script and style
            // references resolve against that host.
            loadDataWithBaseURL("https://cdnjs.cloudflare.com", htmlContent, "text/html", "UTF-8", null)
            webViewInstance.value = this
        }
    }
}

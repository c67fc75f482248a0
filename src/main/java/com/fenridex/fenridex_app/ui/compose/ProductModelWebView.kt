/*
 * Shows a 3D model inside Compose by hosting a WebView that loads a generated HTML page built
 * around the model-viewer web component. WebViewAssetLoader serves bundled assets from the
 * appassets.androidplatform.net origin, and the page is loaded on that origin so its script and
 * model requests reach the loader. The WebView's tag remembers which modelUrl was last loaded, so
 * recomposition reloads the page only when that URL changes. Inside the page, a script reports
 * load progress, switches once to the fallback model on error, and hides the status banner after a
 * successful load.
 */
package com.fenridex.fenridex_app.ui.compose

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebViewAssetLoader
import com.fenridex.fenridex_app.BuildConfig

/**
 * Points at a bundled asset on the virtual appassets host, which the "/assets/" path handler below
 * maps to the app's assets folder.
 */
const val LocalAstronautModelUrl = "https://appassets.androidplatform.net/assets/models/tmp_astronaut.glb"

@Composable
fun ProductModelWebView(
    modelUrl: String,
    fallbackModelUrl: String = LocalAstronautModelUrl,
    modifier: Modifier = Modifier
) {
    // The page text is rebuilt on every recomposition, but it is loaded only by the factory or
    // when update sees a new modelUrl; a change to fallbackModelUrl alone does not reload it.
    val html = modelViewerHtml(modelUrl, fallbackModelUrl)
    AndroidView(
        factory = { context ->
            val assetLoader = WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
                .build()
            WebView(context).apply {
                // This call is static and affects every WebView in the process, not just this one.
                WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
                webChromeClient = WebChromeClient()
                webViewClient = object : WebViewClient() {
                    override fun shouldInterceptRequest(
                        view: WebView,
                        request: WebResourceRequest
                    ): WebResourceResponse? {
                        return assetLoader.shouldInterceptRequest(request.url)
                    }
                }
                // JavaScript is needed because model-viewer is a JS module and the inline script
                // handles the load, progress and error events.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.allowFileAccess = false
                settings.allowContentAccess = false
                // The page's origin is https, so this blocks any http resource the model or page
                // might request.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                settings.userAgentString = "FenriDex/1.0 (Android)"
                // Whatever is behind the view shows through until the page paints its own
                // background.
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                // The appassets base URL puts the inline page on the same origin as the bundled
                // script and model, so those requests go through shouldInterceptRequest.
                loadDataWithBaseURL(
                    "https://appassets.androidplatform.net/",
                    html,
                    "text/html",
                    "UTF-8",
                    null
                )
                // Records the URL that was loaded, for the comparison in update.
                tag = modelUrl
            }
        },
        update = { webView ->
            if (webView.tag != modelUrl) {
                // Runs only when the URL differs from the tag, so recomposing with the same
                // modelUrl keeps the current page instead of restarting it.
                webView.loadDataWithBaseURL(
                    "https://appassets.androidplatform.net/",
                    html,
                    "text/html",
                    "UTF-8",
                    null
                )
                webView.tag = modelUrl
            }
        },
        modifier = modifier
    )
}

/**
 * "&" is replaced first so the "&" inside entities added later is not escaped again; for example,
 * a&b"c becomes a&amp;b&quot;c.
 */
private fun modelViewerHtml(modelUrl: String, fallbackModelUrl: String): String {
    val safeModelUrl = modelUrl
        .replace("&", "&amp;")
        .replace("\"", "&quot;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
    val safeFallbackUrl = fallbackModelUrl
        .replace("&", "&amp;")
        .replace("\"", "&quot;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
    // The progress text shows only fractions strictly between 0 and 1; for example, 0.426 rounds
    // to 43%. The first error swaps to the fallback once, and a later error, or a missing
    // fallback, shows the failure text. After a load, the banner hides after 1800 ms if the
    // fallback was used and after 700 ms otherwise. If the banner is still visible after 8
    // seconds, its text is replaced.
    return """
        <!doctype html>
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1, viewport-fit=cover">
            <script type="module" src="https://appassets.androidplatform.net/assets/model-viewer/model-viewer.min.js"></script>
            <style>
                html, body {
                    margin: 0;
                    width: 100%;
                    height: 100%;
                    overflow: hidden;
                    background: #f8fafc;
                }
                model-viewer {
                    width: 100%;
                    height: 100%;
                    background: radial-gradient(circle at 50% 35%, #ffffff 0%, #f1f5f9 55%, #e2e8f0 100%);
                }
                .status {
                    position: absolute;
                    left: 12px;
                    right: 12px;
                    bottom: 12px;
                    padding: 9px 11px;
                    border-radius: 12px;
                    background: rgba(15, 23, 42, 0.86);
                    color: #ffffff;
                    font: 600 12px system-ui, sans-serif;
                    text-align: center;
                }
            </style>
        </head>
        <body>
            <model-viewer
                id="viewer"
                src="$safeModelUrl"
                reveal="auto"
                crossorigin="anonymous"
                camera-controls
                auto-rotate
                rotation-per-second="24deg"
                shadow-intensity="0.8"
                exposure="1"
                ar
                ar-modes="webxr scene-viewer quick-look">
            </model-viewer>
            <div id="status" class="status">Loading 3D model...</div>
            <script>
                const viewer = document.getElementById('viewer');
                const status = document.getElementById('status');
                const fallbackSrc = "$safeFallbackUrl";
                let fallbackUsed = false;
                viewer.addEventListener('load', () => {
                    status.textContent = fallbackUsed ? 'Showing sample 3D model.' : '3D model ready.';
                    window.setTimeout(() => {
                        status.style.display = 'none';
                    }, fallbackUsed ? 1800 : 700);
                });
                viewer.addEventListener('progress', (event) => {
                    const progress = event.detail && event.detail.totalProgress;
                    if (typeof progress === 'number' && progress > 0 && progress < 1) {
                        status.textContent = 'Loading 3D model ' + Math.round(progress * 100) + '%...';
                    }
                });
                viewer.addEventListener('error', () => {
                    if (!fallbackUsed && fallbackSrc && viewer.src !== fallbackSrc) {
                        fallbackUsed = true;
                        status.textContent = 'Product 3D was blocked. Showing sample 3D model...';
                        viewer.src = fallbackSrc;
                    } else {
                        status.textContent = '3D model could not be loaded.';
                    }
                });
                window.setTimeout(() => {
                    if (status.style.display !== 'none') {
                        status.textContent = 'Still loading 3D model...';
                    }
                }, 8000);
            </script>
        </body>
        </html>
    """.trimIndent()
}

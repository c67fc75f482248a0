/*
 * Modes an area dialog opens in; in hotspotLabel, Emergency replaces the vote-count text.
 */
package com.fenridex.fenridex_app.ui.compose

internal enum class AreaMode {
    Daily,
    Schedule,
    Emergency
}

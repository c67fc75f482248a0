/*
 * Holds a slug and a mode string together as one immutable value.
 */
package com.fenridex.fenridex_app.ui.compose

internal data class ShopQrTarget(
    val slug: String,
    val mode: String,
)

/*
 * Pairs a navigation Route with the emoji shown for it.
 */
package com.fenridex.fenridex_app.ui.compose

internal data class NavItem(val route: Route, val emoji: String)

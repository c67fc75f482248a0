/*
 * Function object that, when invoked, requests navigation to the Shop route.
 */
package com.fenridex.fenridex_app.ui.compose

internal class NavigateToShop(
    private val onNavigate: (Route) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate(Route.Shop)
    }
}

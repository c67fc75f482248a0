/*
 * A no-argument callback that forwards Route.Offers to onNavigate.
 */
package com.fenridex.fenridex_app.ui.compose

internal class NavigateToOffers(private val onNavigate: (Route) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigate(Route.Offers)
    }
}

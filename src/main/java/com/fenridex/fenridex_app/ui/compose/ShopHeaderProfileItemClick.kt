/*
 * Function-typed click handler that passes the header dropdown state and false to
 * setShowHeaderDropdown, then navigates to Route.Profile.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class ShopHeaderProfileItemClick(
    private val onNavigate: (Route) -> Unit,
    private val showHeaderDropdown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowHeaderDropdown(showHeaderDropdown, false)
        onNavigate(Route.Profile)
    }
}

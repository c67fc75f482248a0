/*
 * A click handler that closes the header dropdown, then navigates to Route.Orders, so the menu is
 * shut before the screen changes.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class ShopScreenOpenOrders(
    private val onNavigate: (Route) -> Unit,
    private val showHeaderDropdown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showHeaderDropdown.value = false
        onNavigate(Route.Orders)
    }
}

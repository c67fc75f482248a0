/*
 * Function-typed click handler that passes the store dropdown state and false to
 * setShowStoreDropdown, then navigates to Route.Offers.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class StoreOffersItemClick(
    private val onNavigate: (Route) -> Unit,
    private val showStoreDropdown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowStoreDropdown(showStoreDropdown, false)
        onNavigate(Route.Offers)
    }
}

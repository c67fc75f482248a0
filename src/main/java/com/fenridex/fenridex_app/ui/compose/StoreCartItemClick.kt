/*
 * Function-typed click handler that passes the store dropdown state and false to
 * setShowStoreDropdown, then calls onOpenCart.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class StoreCartItemClick(
    private val onOpenCart: () -> Unit,
    private val showStoreDropdown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowStoreDropdown(showStoreDropdown, false)
        onOpenCart()
    }
}

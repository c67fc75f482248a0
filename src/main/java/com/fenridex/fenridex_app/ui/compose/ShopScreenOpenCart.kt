/*
 * A click handler that closes the header dropdown before it calls onOpenCart, so the menu is not
 * left open behind the cart.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class ShopScreenOpenCart(
    private val onOpenCart: () -> Unit,
    private val showHeaderDropdown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showHeaderDropdown.value = false
        onOpenCart()
    }
}

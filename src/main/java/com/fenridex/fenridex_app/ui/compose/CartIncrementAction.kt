/*
 * Turns the increment of one cart item into a no-argument callback, so the UI can hold it as an
 * ordinary click handler while the work itself is left to incrementCartQuantity inside a
 * coroutine.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CartIncrementAction(
    private val scope: CoroutineScope,
    private val item: CartItem,
    private val api: ShopApiService,
    private val onCartChanged: () -> Unit,
    private val onMessage: (String) -> Unit,
    private val itemsState: MutableState<List<CartItem>>,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Each call launches its own coroutine in the given scope and returns at once without
            // waiting for it.
            incrementCartQuantity(item, api, onCartChanged, onMessage, itemsState, scope, loading)
        }
    }
}

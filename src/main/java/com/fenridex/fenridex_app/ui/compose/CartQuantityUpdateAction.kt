/*
 * Bumps one cart item's quantity on the server, then reloads the cart and notifies the caller. The
 * instance is itself the click handler: invoke launches a coroutine that sends the update, and on
 * success calls refreshCart with the shared item and loading states. Failures become messages
 * through onMessage.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CartQuantityUpdateAction(
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val item: CartItem,
    private val onCartChanged: () -> Unit,
    private val onMessage: (String) -> Unit,
    private val loading: MutableState<Boolean>,
    private val itemsState: MutableState<List<CartItem>>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            try {
                // The target is computed from the item captured at construction: quantity 2 sends
                // 3, and every invocation of the same instance sends that same value.
                val response = api.updateCartQuantity(
                    item.product_id,
                    mapOf("quantity" to (item.quantity + 1))
                )
                if (response.isSuccessful) {
                    // On success the cart is re-read via refreshCart rather than taking a body
                    // from this response.
                    refreshCart(
                        scope = scope,
                        api = api,
                        onCartChanged = onCartChanged,
                        onMessage = onMessage,
                        loading = loading,
                        itemsState = itemsState
                    )
                    // Called after refreshCart returns, even though refreshCart also receives this
                    // callback.
                    onCartChanged()
                } else {
                    onMessage("Unable to update ${item.product_name}. Code: ${response.code()}")
                }
            } catch (e: Exception) {
                // Catches errors from both the update request and refreshCart; without a localized
                // message, the fallback names the product.
                onMessage(e.localizedMessage ?: "Unable to update ${item.product_name}.")
            }
        }
    }
}

/*
 * Removes one cart item on the server and replaces the shown cart with whatever the server
 * returns. Invoking the instance launches a coroutine in the given scope. A successful response
 * updates itemsState, fires onCartChanged and then reports a message. A failure code or exception
 * only produces a message.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CartRemoveAction(
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val item: CartItem,
    private val onCartChanged: () -> Unit,
    private val onMessage: (String) -> Unit,
    private val itemsState: MutableState<List<CartItem>>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            try {
                val response = api.removeFromCart(item.product_id)
                if (response.isSuccessful) {
                    // The server's list becomes the new cart; a missing body empties it instead of
                    // dropping just this item locally.
                    itemsState.value = response.body() ?: emptyList()
                    onCartChanged()
                    onMessage("${item.product_name} removed from cart.")
                } else {
                    // A non-success code leaves itemsState unchanged and skips onCartChanged.
                    onMessage("Unable to remove ${item.product_name}. Code: ${response.code()}")
                }
            } catch (e: Exception) {
                onMessage(e.localizedMessage ?: "Unable to remove ${item.product_name}.")
            }
        }
    }
}

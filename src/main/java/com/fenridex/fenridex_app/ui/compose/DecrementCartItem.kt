/*
 * Lowers a cart item's quantity by one through the shop API, or removes the item when it is at one
 * or less. Failed responses and exceptions are reported through onMessage instead of being thrown.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun decrementCartItem(
    item: CartItem,
    api: ShopApiService,
    onCartChanged: () -> Unit,
    onMessage: (String) -> Unit,
    itemsState: MutableState<List<CartItem>>,
    scope: CoroutineScope,
    loading: MutableState<Boolean>
) {
    try {
        // A quantity of 1 would drop to 0, so the item is removed instead. The removal response
        // carries the new cart list, and a null body becomes an empty list.
        if (item.quantity <= 1) {
            val response = api.removeFromCart(item.product_id)
            if (response.isSuccessful) {
                itemsState.value = response.body().orEmpty()
                onCartChanged()
            } else {
                onMessage("Unable to remove ${item.product_name}. Code: ${response.code()}")
            }
            return
        }
        // For a quantity of 3 this sends 2. The update body is not used, so the list is reloaded
        // through refreshCart.
        val response = api.updateCartQuantity(
            item.product_id,
            mapOf("quantity" to item.quantity - 1)
        )
        if (response.isSuccessful) {
            refreshCart(scope, api, onCartChanged, onMessage, loading, itemsState)
            onCartChanged()
        } else {
            onMessage("Unable to update ${item.product_name}. Code: ${response.code()}")
        }
    } catch (error: Exception) {
        onMessage(error.localizedMessage ?: "Unable to update ${item.product_name}.")
    }
}

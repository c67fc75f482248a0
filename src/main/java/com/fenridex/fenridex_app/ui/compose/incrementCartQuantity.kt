package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope

/** One more of the item: the quantity update that CartQuantityUpdateAction sends, then a refresh. */
internal suspend fun incrementCartQuantity(
    item: CartItem,
    api: ShopApiService,
    onCartChanged: () -> Unit,
    onMessage: (String) -> Unit,
    itemsState: MutableState<List<CartItem>>,
    scope: CoroutineScope,
    loading: MutableState<Boolean>
) {
    // Builds a fresh action for this item and invokes it straight away; the action object is not
    // kept.
    CartQuantityUpdateAction(scope, api, item, onCartChanged, onMessage, loading, itemsState)()
}

/*
 * Draws one cart row as a white card with 20dp rounded corners, whose body is a
 * CartItemCardContent built from the row's item and the shared scope, API, callbacks and states.
 * invoke takes a lazy item scope and an index into items, the shape of an indexed item-content
 * callback.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope

class CartItemsContent(
    private val items: List<Any?>,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onCartChanged: () -> Unit,
    private val onMessage: (String) -> Unit,
    private val itemsState: MutableState<List<CartItem>>,
    private val loading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // items holds Any?, so this cast throws ClassCastException for any element that is not a
        // CartItem, and index must lie within items.
        val item = items[index] as CartItem
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            content = CartItemCardContent(item, scope, api, onCartChanged, onMessage, itemsState, loading)
        )
    }
}

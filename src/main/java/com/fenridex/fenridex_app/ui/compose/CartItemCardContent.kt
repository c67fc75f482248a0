package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body of one cart row as a Card content lambda: the product, its line total, and -, + and remove
 * buttons that change the cart on the server.
 */
internal fun CartItemCardContent(
    item: CartItem,
    scope: CoroutineScope,
    api: ShopApiService,
    onCartChanged: () -> Unit,
    onMessage: (String) -> Unit,
    itemsState: MutableState<List<CartItem>>,
    loading: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = item.product_image, contentDescription = item.product_name, modifier = Modifier.size(56.dp))
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(item.product_name, color = Slate900, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(item.product_store ?: "Fenridex Shop", color = Slate500, fontSize = 12.sp)
            Text(formatCurrency(item.currency, item.price * item.quantity), color = Slate900, fontSize = 14.sp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(
                onClick = { scope.launch { decrementCartItem(item, api, onCartChanged, onMessage, itemsState, scope, loading) } },
                enabled = !loading.value
            ) { Text("-") }
            Text("${item.quantity}", fontWeight = FontWeight.Bold)
            OutlinedButton(
                onClick = CartIncrementAction(scope, item, api, onCartChanged, onMessage, itemsState, loading),
                enabled = !loading.value
            ) { Text("+") }
        }
    }
    TextButton(
        onClick = CartRemoveAction(scope, api, item, onCartChanged, onMessage, itemsState),
        modifier = Modifier.padding(start = 8.dp)
    ) { Text("Remove", color = Red600) }
}

/*
 * Loads the orders once with api.getOrders inside a LaunchedEffect and lists them in a LazyColumn.
 * A loading line, an empty line or the cards appear depending on the state. OrderCard draws each
 * order from its fields: image, name, number with date, quantity with total, and status. A failed
 * response or a thrown exception leaves the list empty and sends a message with the HTTP code or
 * the error text.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.Order

/** The signed-in user's orders, newest as the server lists them; errors go to [onMessage]. */
@Composable
internal fun OrdersScreen(onMessage: (String) -> Unit) {
    val context = LocalContext.current
    val api = remember { ApiClient.getShopApi(context) }
    val orders = remember { mutableStateOf<List<Order>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    // Keyed on Unit, the request runs once when the screen enters composition and is cancelled if
    // the screen leaves before it completes.
    LaunchedEffect(Unit) {
        try {
            val response = api.getOrders()
            // A successful response with no body becomes an empty list, which then shows "No
            // orders yet."
            if (response.isSuccessful) orders.value = response.body().orEmpty()
            else onMessage("Could not load orders (${response.code()})")
        } catch (error: Exception) {
            // Thrown errors, such as a lost connection, are reported with their message rather
            // than a status code.
            onMessage("Could not load orders: ${error.message}")
        } finally {
            // finally clears the flag on success, HTTP error and exception alike, so the loading
            // line cannot stay on screen.
            loading.value = false
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Text("My orders", fontSize = 22.sp, fontWeight = FontWeight.ExtraBold, color = Slate900) }
        // Example: loading true shows only "Loading orders…"; loading false with zero orders shows
        // "No orders yet."; otherwise neither line appears and only the cards follow.
        if (loading.value) item { Text("Loading orders…", color = Slate500) }
        else if (orders.value.isEmpty()) item { Text("No orders yet.", color = Slate500) }
        // Rows are keyed by order id so they keep their identity when the list changes. LazyColumn
        // requires these keys to be unique.
        items(orders.value, key = { it.id }) { order -> OrderCard(order) }
    }
}

@Composable
private fun OrderCard(order: Order) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Coil loads product_image asynchronously into a 56dp square.
            AsyncImage(model = order.product_image, contentDescription = order.product_name, modifier = Modifier.size(56.dp))
            // weight(1f) gives the text column the space left over, keeping the status text at the
            // right edge.
            Column(Modifier.padding(start = 12.dp).weight(1f)) {
                Text(order.product_name, fontWeight = FontWeight.Bold, color = Slate900)
                Text("#${order.order_number} · ${order.ordered_at}", fontSize = 12.sp, color = Slate500)
                // The total is computed here as unit price times quantity with two decimals.
                // Example: quantity 3 at price 49.5 shows Qty 3 and 148.50 after the currency
                // code.
                Text("Qty ${order.quantity} · ${order.currency} ${"%.2f".format(order.price * order.quantity)}", fontSize = 13.sp, color = Slate700)
            }
            Text(order.status, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = Orange700)
        }
    }
}

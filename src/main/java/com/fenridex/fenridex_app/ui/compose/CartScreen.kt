/*
 * Builds the cart screen. Every checkout choice lives in remembered state, and the totals are
 * worked out again from the cart rows and those choices on each recomposition. The states and the
 * totals are then handed to the row builder and the checkout-card builder. On first composition
 * the screen loads the cart, the server's fulfilment options and the priority queue count. A
 * second effect collects Razorpay results from the hosting MainActivity. The list, loading and
 * checkout states are passed as objects to row actions, the checkout click and the result
 * collector, so their changes redraw this screen.
 */
package com.fenridex.fenridex_app.ui.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.data.models.CheckoutFulfillmentOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cart: its rows, then the checkout card with the totals worked out here. Delivery costs a base
 * fee plus a fee per km; priority (for pickup and queue orders) a fixed fee; items are taxed at 5%,
 * the delivery and priority fees at 18%. After checkout, onOpenOrders leaves for the orders list.
 */
@Composable
internal fun CartScreen(
    onOpenOrders: () -> Unit,
    onBack: () -> Unit,
    onCartChanged: () -> Unit,
    onShowSnackbar: (String) -> Unit
) {
    val context = LocalContext.current
    // Keyed on the context, so the API client is fetched again only when the composition's context
    // changes.
    val api = remember(context) { ApiClient.getShopApi(context) }
    // The activity's scope: a checkout's cart reload (and the badge after it) outlives the cart screen.
    val scope = (context as ComponentActivity).lifecycleScope
    // Cart rows as refreshCart last stored them; currency and every amount below are recomputed
    // from this list whenever it changes.
    val itemsState = remember { mutableStateOf(emptyList<CartItem>()) }
    val loading = remember { mutableStateOf(false) }
    val checkoutLoading = remember { mutableStateOf(false) }
    // Fulfilment mode is one of the strings delivery, pickup, table or queue; it starts at
    // delivery and the options load may move it to the first mode the server allows.
    val fulfillmentType = remember { mutableStateOf("delivery") }
    val fulfillmentDetails = remember { mutableStateOf("") }
    val deliveryAddress = remember { mutableStateOf("") }
    // Null until a distance is looked up, and null means no delivery fee, so a delivery total
    // shown before calculating leaves the fee out.
    val deliveryDistanceKm = remember { mutableStateOf<Double?>(null) }
    // Either cod or card; the options load switches it to card when the server disallows cash.
    val paymentMethod = remember { mutableStateOf("cod") }
    val isPriority = remember { mutableStateOf(false) }
    val priorityCount = remember { mutableIntStateOf(0) }
    val allowedFulfillment = remember { mutableStateOf<CheckoutFulfillmentOptions?>(null) }
    // Shared by the checkout card and the Razorpay result collector, so a value one of them sets
    // is seen by the other.
    val pendingRazorpayOrderId = remember { mutableStateOf<String?>(null) }

    val items = itemsState.value
    // The first row's currency labels every amount; an empty cart falls back to INR.
    val currency = items.firstOrNull()?.currency ?: "INR"
    val baseTotal = items.sumOf { it.price * it.quantity }
    // Example: 4.0 km gives 20 + 5 × 4 = 40.0; with no distance yet, or any other mode, the fee is
    // 0.
    val deliveryFee = if (fulfillmentType.value == "delivery") deliveryDistanceKm.value?.let { 20.0 + 5.0 * it } ?: 0.0 else 0.0
    val priorityApplicable = fulfillmentType.value == "pickup" || fulfillmentType.value == "queue"
    // The priority checkbox can stay ticked after switching to delivery or table, but the fee then
    // drops to 0 because priority no longer applies.
    val priorityFee = if (priorityApplicable && isPriority.value) 25.0 else 0.0
    // Charged only for a non-empty cart, so an empty cart totals 0.
    val platformFee = if (items.isEmpty()) 0.0 else 5.0
    val itemsTax = baseTotal * 0.05
    val deliveryTax = deliveryFee * 0.18
    val priorityTax = priorityFee * 0.18
    // Example: items 200, delivery 40, no priority gives 200 + 40 + 0 + 5 + 10 + 7.2 + 0 = 262.2.
    val finalTotal = baseTotal + deliveryFee + priorityFee + platformFee + itemsTax + deliveryTax + priorityTax

    // Keyed on Unit, so this runs once each time the screen enters composition. The options and
    // the count share one try, so a failing options call also skips the count.
    LaunchedEffect(Unit) {
        refreshCart(scope, api, onCartChanged, onShowSnackbar, loading, itemsState)
        try {
            api.getCheckoutFulfillmentOptions().body()?.let { options ->
                allowedFulfillment.value = options
                // A mode or cash payment the server does not allow gives way to the first one it does.
                val allowed = listOf("delivery" to options.delivery, "pickup" to options.pickup, "table" to options.table,
                    "queue" to options.queue).filter { it.second }.map { it.first }
                // Example: options allowing only pickup and queue turn a delivery choice into
                // pickup; if no mode is allowed, the current one is kept.
                if (fulfillmentType.value !in allowed) allowed.firstOrNull()?.let { fulfillmentType.value = it }
                // Only an explicit false forces card; a null allowCod leaves cash selectable,
                // which matches the check the card uses for its Cash chip.
                if (options.allowCod == false) paymentMethod.value = "card"
            }
            // The count comes from the count entry of the response map; a missing entry or body
            // leaves the previous value.
            api.getPriorityQueueCount().body()?.get("count")?.let { priorityCount.intValue = it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onShowSnackbar(e.localizedMessage ?: "Unable to load checkout options.")
        }
    }
    // Collected on the main thread: a verified payment ends by navigating to Orders.
    LaunchedEffect(context) {
        // Only a MainActivity has the results flow; under any other activity nothing is collected.
        // Collection lasts until the effect leaves composition or the context changes.
        withContext(Dispatchers.Main) { (context as? MainActivity)?.razorpayResults?.collect(
            RazorpayResultCollector(
                api, onShowSnackbar, onOpenOrders, pendingRazorpayOrderId, fulfillmentType, fulfillmentDetails,
                isPriority, deliveryAddress, deliveryDistanceKm, scope, onCartChanged, loading, itemsState, checkoutLoading
            )
        ) }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Back") }
                Text("Your cart", color = Slate900, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
        }
        // Waits for loading to finish, so the empty message does not show while a reload is in
        // progress.
        if (items.isEmpty() && !loading.value) {
            item { Text("Your cart is empty.", color = Slate500) }
        }
        // Rows are keyed by cart item id through CartItemId, so each row keeps its identity when
        // the list is reloaded or reordered.
        items(
            count = items.size,
            key = CartItemsKey(CartItemId, items),
            contentType = CartItemsContentType(CartItemsNullContentType, items)
        ) { index ->
            CartItemsContent(items, scope, api, onCartChanged, onShowSnackbar, itemsState, loading)(this, index)
        }
        item {
            // The card gets the state objects themselves, so its edits change this screen's totals
            // on the next recomposition, plus the amounts already computed, which it only
            // displays.
            CartScreenItem(
                fulfillmentDetails, deliveryAddress, deliveryDistanceKm, priorityApplicable, onOpenOrders,
                fulfillmentType, allowedFulfillment, onShowSnackbar, checkoutLoading, currency, deliveryFee,
                isPriority, priorityCount, priorityFee, paymentMethod, baseTotal, platformFee, itemsTax,
                deliveryTax, priorityTax, finalTotal, itemsState, context as? Activity, scope, api,
                pendingRazorpayOrderId, onCartChanged, loading
            )(this)
        }
    }
}

/** Key of a cart row: the cart item's id. */
private object CartItemId : (Any?) -> Any {
    /**
     * Every item passed here is a cart row, and its id becomes the list key, so ids must be unique
     * within one cart.
     */
    override fun invoke(item: Any?): Any = (item as CartItem).id
}

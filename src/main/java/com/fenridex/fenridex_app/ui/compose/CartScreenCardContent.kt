/*
 * Builds the checkout card's content as a lambda the caller places in a Card, so all state comes
 * in as parameters. The caller's MutableStates are edited here, while the amounts are only
 * displayed. Fulfilment chips follow the server options, or a default CheckoutFulfillmentOptions
 * until those load. For delivery, the distance is looked up from the vendor list around the saved
 * location and feeds the fee the caller computes. Place order runs CartCheckoutClick with the same
 * shared states.
 */
package com.fenridex.fenridex_app.ui.compose

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.data.models.CheckoutFulfillmentOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body of the checkout card as a Card content lambda: fulfilment choice with its details, priority,
 * payment method, the totals the caller computed, and the checkout button.
 */
internal fun CartScreenCardContent(
    fulfillmentDetails: MutableState<String>,
    deliveryAddress: MutableState<String>,
    deliveryDistanceKm: MutableState<Double?>,
    priorityApplicable: Boolean,
    onOpenOrders: () -> Unit,
    fulfillmentType: MutableState<String>,
    allowedFulfillment: MutableState<CheckoutFulfillmentOptions?>,
    onMessage: (String) -> Unit,
    checkoutLoading: MutableState<Boolean>,
    currency: String,
    deliveryFee: Double,
    isPriority: MutableState<Boolean>,
    priorityCount: MutableIntState,
    priorityFee: Double,
    paymentMethod: MutableState<String>,
    baseTotal: Double,
    platformFee: Double,
    itemsTax: Double,
    deliveryTax: Double,
    priorityTax: Double,
    finalTotal: Double,
    itemsState: MutableState<List<CartItem>>,
    activity: Activity?,
    scope: CoroutineScope,
    api: ShopApiService,
    pendingRazorpayOrderId: MutableState<String?>,
    onCartChanged: () -> Unit,
    loading: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    val options = allowedFulfillment.value ?: CheckoutFulfillmentOptions()
    Column(modifier = Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Checkout", color = Slate900, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Only modes marked true get a chip. Picking one clears the details and the distance,
            // so a table number or an old distance never carries into another mode. The typed
            // delivery address state is left untouched.
            listOf("delivery" to options.delivery, "pickup" to options.pickup, "table" to options.table, "queue" to options.queue)
                .filter { it.second }
                .forEach { (type, _) ->
                    FilterChip(
                        selected = fulfillmentType.value == type,
                        onClick = { fulfillmentType.value = type; fulfillmentDetails.value = ""; deliveryDistanceKm.value = null },
                        label = { Text(type.replaceFirstChar { it.uppercase() }) }
                    )
                }
        }
        // Policies are looked up by the mode string; a mode with no entry, or no policies at all,
        // shows no policy line.
        options.policies?.get(fulfillmentType.value)?.let { Text(it, color = Slate500, fontSize = 12.sp) }
        // Pickup and queue need no extra input, so only delivery and table show a field.
        when (fulfillmentType.value) {
            "delivery" -> {
                // The typed address is both the delivery address and the details sent at checkout.
                OutlinedTextField(
                    value = deliveryAddress.value,
                    onValueChange = { deliveryAddress.value = it; fulfillmentDetails.value = it },
                    label = { Text("Delivery address") },
                    modifier = Modifier.fillMaxWidth()
                )
                // Runs on the passed scope. The result, null on any failure, replaces the earlier
                // distance, so a failed recalculation removes the delivery fee from the totals.
                OutlinedButton(onClick = {
                    scope.launch { deliveryDistanceKm.value = storeDistanceKm(activity, api, itemsState.value, onMessage) }
                }) { Text("Calculate delivery fee") }
                // Example: 3.456 km shows as "Distance: 3.5 km".
                deliveryDistanceKm.value?.let { Text("Distance: %.1f km".format(it), color = Slate500, fontSize = 12.sp) }
            }
            "table" -> OutlinedTextField(
                value = fulfillmentDetails.value,
                onValueChange = { fulfillmentDetails.value = it },
                label = { Text("Table number") },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Shown only for pickup and queue; the count is the value the screen loaded once on entry.
        if (priorityApplicable) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isPriority.value, onCheckedChange = { isPriority.value = it })
                Text("Priority (${priorityCount.intValue} in the priority queue)", color = Slate700, fontSize = 13.sp)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Cash is hidden only when allowCod is explicitly false; Card is always offered.
            if (options.allowCod != false) {
                FilterChip(selected = paymentMethod.value == "cod", onClick = { paymentMethod.value = "cod" }, label = { Text("Cash") })
            }
            FilterChip(selected = paymentMethod.value == "card", onClick = { paymentMethod.value = "card" }, label = { Text("Card") })
        }
        // Taxes shows the three taxes as one sum; for the screen's example that is 10 + 7.2 + 0 =
        // 17.2.
        listOf(
            "Items" to baseTotal, "Delivery" to deliveryFee, "Priority" to priorityFee, "Platform fee" to platformFee,
            "Taxes" to itemsTax + deliveryTax + priorityTax
        ).forEach { (label, amount) ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = Slate500, fontSize = 13.sp)
                Text(formatCurrency(currency, amount), color = Slate700, fontSize = 13.sp)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Total", color = Slate900, fontWeight = FontWeight.Bold)
            Text(formatCurrency(currency, finalTotal), color = Slate900, fontWeight = FontWeight.Bold)
        }
        // Disabled while a checkout is running, which blocks a second tap, and while the cart is
        // empty.
        Button(
            onClick = CartCheckoutClick(
                activity, onMessage, scope, fulfillmentDetails, fulfillmentType, deliveryDistanceKm, paymentMethod,
                api, finalTotal, currency, onOpenOrders, checkoutLoading, isPriority, pendingRazorpayOrderId,
                itemsState, deliveryAddress, onCartChanged, loading
            ),
            enabled = !checkoutLoading.value && itemsState.value.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Emerald600)
        ) { Text(if (checkoutLoading.value) "Processing..." else "Place order") }
    }
}

/**
 * How far the cart's farthest store is from the active location, as the vendor list reports it for
 * that location; null, with a message, when there is no location or no such store.
 */
private suspend fun storeDistanceKm(activity: Activity?, api: ShopApiService, items: List<CartItem>, onMessage: (String) -> Unit): Double? {
    // Without an activity there is no saved location to read, so both values stay null and the
    // user is asked to pick a location.
    val lat = activity?.let { LocationPersistenceManager.getActiveLatitude(it) }
    val lng = activity?.let { LocationPersistenceManager.getActiveLongitude(it) }
    if (lat == null || lng == null) {
        onMessage("Please select your location first.")
        return null
    }
    return try {
        // Store names of the cart rows with nulls dropped; a vendor counts only when its name is
        // in this set.
        val stores = items.mapNotNull { it.product_store }.toSet()
        // With several stores in the cart the largest distance is used: stores at 2.0 and 3.5 km
        // give 3.5. Vendors without a distance are skipped, and a missing body becomes an empty
        // list, which also ends in null with the message.
        api.getVendors(lat, lng).body().orEmpty().filter { it.name in stores }.mapNotNull { it.distance }.maxOrNull()
            .also { if (it == null) onMessage("Unable to find the store's distance.") }
    } catch (e: Exception) {
        // Any exception from the vendor call ends as null, shown through its own message when it
        // has one.
        onMessage(e.localizedMessage ?: "Unable to calculate the delivery fee.")
        null
    }
}

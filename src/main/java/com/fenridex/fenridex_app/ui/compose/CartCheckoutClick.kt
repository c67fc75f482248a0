/*
 * Checks the checkout form when invoked and, if it passes, starts a checkout request in the given
 * coroutine scope. The checks run in order, and the first one that fails sends its message through
 * onMessage and stops, so no request starts. Once every check passes, the trimmed fulfillment
 * details and all the shared mutable states go to CartCheckoutRequest, which can then update the
 * loading flags, the pending order id and the cart items the screen reads.
 */
package com.fenridex.fenridex_app.ui.compose

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit so that an instance can be passed wherever a no-argument callback is
 * expected.
 */
internal class CartCheckoutClick(
    private val activity: Activity?,
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val fulfillmentDetails: MutableState<String>,
    private val fulfillmentType: MutableState<String>,
    private val deliveryDistanceKm: MutableState<Double?>,
    private val paymentMethod: MutableState<String>,
    private val api: ShopApiService,
    private val finalTotal: Double,
    private val currency: String,
    private val onOpenOrders: () -> Unit,
    private val checkoutLoading: MutableState<Boolean>,
    private val isPriority: MutableState<Boolean>,
    private val pendingRazorpayOrderId: MutableState<String?>,
    private val itemsState: MutableState<List<CartItem>>,
    private val deliveryAddress: MutableState<String>,
    private val onCartChanged: () -> Unit,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Trimmed once, so input made only of spaces counts as blank below, and the request gets
        // the trimmed text.
        val details = fulfillmentDetails.value.trim()
        when {
            fulfillmentType.value == "delivery" && details.isBlank() -> onMessage("Please enter a delivery address.")
            // A delivery needs a stored distance as well as an address; with an address typed but
            // the distance still null, only this message is shown.
            fulfillmentType.value == "delivery" && deliveryDistanceKm.value == null -> onMessage("Please calculate the delivery fee first.")
            fulfillmentType.value == "table" && details.isBlank() -> onMessage("Please enter your table number.")
            paymentMethod.value == "card" && "RAZORPAY_KEY_ID".isBlank() -> onMessage("Razorpay key is not configured in the Android build.")
            // A card payment also needs a non-null Activity, which is handed to the request.
            paymentMethod.value == "card" && activity == null -> onMessage("Unable to open payment gateway from this screen.")
            else -> {
                // launch returns at once, and CartCheckoutRequest runs later as the coroutine
                // body, so invoke never waits for the checkout to finish.
                scope.launch(block = CartCheckoutRequest(
                    api, finalTotal, currency, onMessage, activity, onOpenOrders, details,
                    checkoutLoading, paymentMethod, fulfillmentType, isPriority, pendingRazorpayOrderId,
                    itemsState, deliveryAddress, fulfillmentDetails, scope, onCartChanged, loading
                ))
            }
        }
    }
}

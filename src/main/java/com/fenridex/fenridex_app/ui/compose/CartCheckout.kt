/*
 * Runs cart checkout against the shop API by one of three paths, chosen from the caller's state. A
 * card payment asks the server for a Razorpay order and opens the gateway for it. A cart with more
 * than one item places one order per item. Any other cart is checked out in one call. The caller's
 * MutableState holders supply the choices and are written back: checkoutLoading marks the work in
 * progress, pendingRazorpayOrderId keeps the gateway order id, and after success the address,
 * details and priority are cleared before the cart is refreshed and the orders screen is opened.
 */
package com.fenridex.fenridex_app.ui.compose

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.data.models.CheckoutRequest
import com.fenridex.fenridex_app.data.models.InitCartRazorpayRequest
import com.fenridex.fenridex_app.data.models.PlaceOrderRequest
import com.razorpay.Checkout
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Must be called from a coroutine. The details text is sent as the fulfillment details, and a
 * blank value is sent as null.
 */
internal suspend fun cartCheckout(
    api: ShopApiService,
    finalTotal: Double,
    currency: String,
    onMessage: (String) -> Unit,
    activity: Activity?,
    onOpenOrders: () -> Unit,
    details: String,
    checkoutLoading: MutableState<Boolean>,
    paymentMethod: MutableState<String>,
    fulfillmentType: MutableState<String>,
    isPriority: MutableState<Boolean>,
    pendingRazorpayOrderId: MutableState<String?>,
    itemsState: MutableState<List<CartItem>>,
    deliveryAddress: MutableState<String>,
    fulfillmentDetails: MutableState<String>,
    scope: CoroutineScope,
    onCartChanged: () -> Unit,
    loading: MutableState<Boolean>
) {
    checkoutLoading.value = true
    try {
        // Only the exact value "card" takes this path. It returns as soon as the gateway is
        // opened, without placing any order here.
        if (paymentMethod.value == "card") {
            val initResponse = api.initCartRazorpay(
                InitCartRazorpayRequest(
                    fulfillmentType = fulfillmentType.value,
                    isPriority = isPriority.value,
                    totalAmount = finalTotal,
                    currency = currency
                )
            )
            if (!initResponse.isSuccessful) {
                checkoutLoading.value = false
                // A server error body is turned into text by apiErrorMessage when one is present;
                // otherwise the HTTP status code is shown.
                onMessage(initResponse.errorBody()?.string()?.let { apiErrorMessage(it) }
                    ?: "Unable to start payment. Code: ${initResponse.code()}")
                return
            }
            val orderData = initResponse.body()
            if (orderData == null) {
                onMessage("Payment gateway did not return an order.")
                checkoutLoading.value = false
                return
            }
            // Stored before the gateway opens, so the finally block leaves checkoutLoading on.
            pendingRazorpayOrderId.value = orderData.id
            val options = JSONObject().apply {
                put("key", "YOUR_RAZORPAY_KEY_ID")
                // The amount and currency come from the server's order rather than from
                // finalTotal, so the gateway charges what the server created.
                put("amount", orderData.amount)
                put("currency", orderData.currency)
                put("name", "Fenridex Checkout")
                put("description", "Total for ${itemsState.value.size} cart items")
                put("order_id", orderData.id)
                put("theme", JSONObject().put("color", "#059669"))
                put("retry", JSONObject().put("enabled", true).put("max_count", 4))
            }
            Checkout().open(activity, options)
            return
        }

        // With exactly one item, or an empty cart, control falls through to the single
        // checkoutCart call below.
        if (itemsState.value.size > 1) {
            // One payload, with the fulfillment details and priority flag, is shared by every item.
            val payload = PlaceOrderRequest(paymentMethod.value, fulfillmentType.value, details.ifBlank { null }, isPriority.value)
            // For example, with three items where the second call fails, placedCount ends at 1,
            // failMessage is set, and the third item is never sent.
            var placedCount = 0
            var failMessage: String? = null
            // Orders are placed one per item; stop at the first failure.
            for (item in itemsState.value) {
                val response = api.placeOrder(item.id, payload)
                if (response.isSuccessful) {
                    placedCount++
                } else {
                    failMessage = response.errorBody()?.string()?.let { apiErrorMessage(it) }
                        ?: "Checkout failed. Code: ${response.code()}"
                    break
                }
            }
            if (failMessage == null) {
                onMessage("Checkout complete. $placedCount orders placed.")
                deliveryAddress.value = ""
                fulfillmentDetails.value = ""
                isPriority.value = false
                refreshCart(scope, api, onCartChanged, onMessage, loading, itemsState)
                onOpenOrders()
            } else {
                // The cart is refreshed even on failure, because items placed before the failure
                // may already be orders.
                refreshCart(scope, api, onCartChanged, onMessage, loading, itemsState)
                onMessage(failMessage)
            }
            return
        }

        val response = api.checkoutCart(
            CheckoutRequest(
                paymentMethod = paymentMethod.value,
                fulfillmentType = fulfillmentType.value,
                fulfillmentDetails = details.ifBlank { null },
                isPriority = isPriority.value
            )
        )
        if (response.isSuccessful) {
            // The order number is preferred, then the server message, then a fixed text.
            onMessage(response.body()?.orderNumber ?: response.body()?.message ?: "Checkout complete.")
            deliveryAddress.value = ""
            fulfillmentDetails.value = ""
            isPriority.value = false
            refreshCart(scope, api, onCartChanged, onMessage, loading, itemsState)
            onOpenOrders()
        } else {
            onMessage(response.errorBody()?.string()?.let { apiErrorMessage(it) }
                ?: "Checkout failed. Code: ${response.code()}")
        }
    } catch (ex: Exception) {
        // Exceptions from the network calls or from opening Checkout land here. Loading is reset
        // even if a gateway order id was already stored.
        onMessage(ex.localizedMessage ?: "Checkout failed.")
        checkoutLoading.value = false
    } finally {
        // While a Razorpay payment is pending, the loading state stays on.
        if (pendingRazorpayOrderId.value == null) {
            checkoutLoading.value = false
        }
    }
}

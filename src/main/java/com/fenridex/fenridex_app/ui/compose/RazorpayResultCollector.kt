/*
 * Receives Razorpay payment results from a flow and acts only while a checkout order is pending. A
 * success for that order is sent to the server for verification, together with the current
 * fulfillment choices. A verified payment clears the checkout inputs, reloads the cart and opens
 * orders. Rejected payments, failures and exceptions become messages. checkoutLoading is cleared
 * whenever a result is acted on, but not when one is dropped.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.RazorpayPaymentResult
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.data.models.VerifyCartRazorpayRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RazorpayResultCollector(
    private val api: ShopApiService,
    private val onMessage: (String) -> Unit,
    private val onOpenOrders: () -> Unit,
    private val pendingRazorpayOrderId: MutableState<String?>,
    private val fulfillmentType: MutableState<String>,
    private val fulfillmentDetails: MutableState<String>,
    private val isPriority: MutableState<Boolean>,
    private val deliveryAddress: MutableState<String>,
    private val deliveryDistanceKm: MutableState<Double?>,
    private val scope: CoroutineScope,
    private val onCartChanged: () -> Unit,
    private val loading: MutableState<Boolean>,
    private val itemsState: MutableState<List<CartItem>>,
    private val checkoutLoading: MutableState<Boolean>
) : FlowCollector<RazorpayPaymentResult> {
    override suspend fun emit(value: RazorpayPaymentResult) {
        when (value) {
            is RazorpayPaymentResult.Success -> {
                val expectedOrderId = pendingRazorpayOrderId.value
                // Only verify payments for the order this cart started
                if (expectedOrderId == null || value.orderId != expectedOrderId) return
                try {
                    // Blank or whitespace-only fulfillment details are sent as null rather than as
                    // an empty string.
                    val verifyResponse = api.verifyCartRazorpay(
                        VerifyCartRazorpayRequest(
                            fulfillmentType = fulfillmentType.value,
                            fulfillmentDetails = fulfillmentDetails.value.trim().takeIf { it.isNotBlank() },
                            isPriority = isPriority.value,
                            razorpayPaymentId = value.paymentId,
                            razorpayOrderId = value.orderId,
                            razorpaySignature = value.signature
                        )
                    )
                    if (verifyResponse.isSuccessful) {
                        // The message prefers the order number, then the server message, then a
                        // fixed text.
                        onMessage(verifyResponse.body()?.orderNumber ?: verifyResponse.body()?.message ?: "Payment verified.")
                        // Clearing the pending id makes any later result for this order be
                        // ignored.
                        deliveryAddress.value = ""
                        fulfillmentDetails.value = ""
                        deliveryDistanceKm.value = null
                        isPriority.value = false
                        pendingRazorpayOrderId.value = null
                        refreshCart(scope, api, onCartChanged, onMessage, loading, itemsState)
                        onOpenOrders()
                    } else {
                        // If the error body is absent or apiErrorMessage yields null, the message
                        // shows the HTTP status code instead.
                        val error = verifyResponse.errorBody()?.string()?.let(::apiErrorMessage)
                            ?: "Payment verification failed. Code: ${verifyResponse.code()}"
                        onMessage(error)
                    }
                } catch (error: Exception) {
                    onMessage(error.localizedMessage ?: "Payment verification failed.")
                } finally {
                    // This runs after success, after a rejected response and after an exception
                    // alike, so checkout never stays marked as loading.
                    checkoutLoading.value = false
                }
            }
            is RazorpayPaymentResult.Failure -> {
                // Failure carries no order id, so any failure while an order is pending cancels
                // that order. A failure with nothing pending is ignored.
                if (pendingRazorpayOrderId.value != null) {
                    pendingRazorpayOrderId.value = null
                    checkoutLoading.value = false
                    onMessage(value.message)
                }
            }
        }
    }
}

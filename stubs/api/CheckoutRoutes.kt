// Stands in for the real Fenridex backend: checkout of the cart (one call, per item, or paid by card
// through Razorpay, whose payments are checked against this server's own key).
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.data.models.CheckoutFulfillmentOptions
import com.fenridex.fenridex_app.data.models.CheckoutRequest
import com.fenridex.fenridex_app.data.models.CheckoutResponse
import com.fenridex.fenridex_app.data.models.InitCartRazorpayRequest
import com.fenridex.fenridex_app.data.models.Order
import com.fenridex.fenridex_app.data.models.PlaceOrderRequest
import com.fenridex.fenridex_app.data.models.RazorpayOrderResponse
import com.fenridex.fenridex_app.data.models.VerifyCartRazorpayRequest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The stand-in gateway's key: a payment's signature is HMAC-SHA256 of "orderId|paymentId" with it. */
object StubRazorpay {
    /**
     * A fixed key, unlike Razorpay, where each merchant account has its own key secret; a
     * signature made with any other key fails verification here.
     */
    const val KEY_SECRET = "stub-razorpay-key-secret"

    fun signature(orderId: String, paymentId: String): String =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(KEY_SECRET.toByteArray(), "HmacSHA256")) }
            .doFinal("$orderId|$paymentId".toByteArray()).joinToString("") { "%02x".format(it) }
}

/** Checkout state: payment orders waiting for verification, and the order numbers placed as priority. */
class CheckoutState {
    class PendingPayment(val userId: Int, val amount: Int, val currency: String)

    val pendingPayments = mutableMapOf<String, PendingPayment>()
    val priorityOrders = mutableSetOf<String>()
}

private val fulfillmentTypes = setOf("delivery", "pickup", "table", "queue")

/** Checks a fulfilment choice as the app's checkout card makes it: delivery and table need details. */
private fun StubCall.checkFulfillment(type: String, details: String?) {
    if (type !in fulfillmentTypes) fail(400, "Unknown fulfillment type $type")
    if (type == "delivery" && details.isNullOrBlank()) fail(400, "A delivery address is required")
    if (type == "table" && details.isNullOrBlank()) fail(400, "A table number is required")
}

/** Turns cart lines into orders under one order number and takes them out of the cart. */
private fun StubCall.placeOrders(lines: List<CartItem>, isPriority: Boolean): String {
    val user = user()
    val number = "FNX-${state.nextId()}"
    lines.forEach { line ->
        state.ordersOf(user) += Order(state.nextId(), number, line.product_id, line.product_name, line.product_image,
            line.price, line.currency, line.quantity, "placed", state.now())
    }
    state.cartOf(user).removeAll(lines)
    if (isPriority) state.part(CheckoutState::class.java, ::CheckoutState).priorityOrders += number
    return number
}

internal fun StubRouter.checkoutRoutes(state: StubState) {
    val checkout = state.part(CheckoutState::class.java, ::CheckoutState)

    get("checkout/fulfillment-options") {
        user()
        CheckoutFulfillmentOptions(policies = mapOf("delivery" to "Delivered within the store's area.", "table" to "Served at your table."))
    }

    /** Priority orders not yet delivered, over all customers. */
    get("orders/priority-queue-count") {
        user()
        val open = state.orders.values.flatten().filter { it.status != "delivered" }.map { it.order_number }.toSet()
        mapOf("count" to checkout.priorityOrders.count { it in open })
    }

    post("orders/checkout/all") {
        val request = body<CheckoutRequest>()
        val cart = state.cartOf(user()).toList()
        if (cart.isEmpty()) fail(400, "Your cart is empty")
        if (request.paymentMethod == "card") fail(400, "Card payments go through Razorpay")
        checkFulfillment(request.fulfillmentType, request.fulfillmentDetails)
        val number = placeOrders(cart, request.isPriority)
        CheckoutResponse(orderNumber = number, status = "placed", message = "Order $number placed")
    }

    /** One cart line (by cart item id) becomes an order. */
    post("orders/{id}") {
        val request = body<PlaceOrderRequest>()
        checkFulfillment(request.fulfillmentType, request.fulfillmentDetails)
        val line = state.cartOf(user()).firstOrNull { it.id == pathInt("id") } ?: fail(404, "No cart item ${path("id")}")
        val number = placeOrders(listOf(line), request.isPriority)
        state.ordersOf(user()).last { it.order_number == number }
    }

    /** Creates a payment order for the cart's total (in paise); the sheet then pays it. */
    post("orders/checkout/razorpay-init") {
        val request = body<InitCartRazorpayRequest>()
        val cart = state.cartOf(user())
        if (cart.isEmpty()) fail(400, "Your cart is empty")
        if (request.fulfillmentType !in fulfillmentTypes) fail(400, "Unknown fulfillment type ${request.fulfillmentType}")
        val total = request.totalAmount ?: cart.sumOf { it.price * it.quantity }
        val amount = Math.round(total * 100).toInt()
        val id = "order_stub_${state.nextId()}"
        checkout.pendingPayments[id] = CheckoutState.PendingPayment(user().id, amount, request.currency)
        RazorpayOrderResponse(id, amount, request.currency)
    }

    /** Places the cart's orders only for this user's payment order with a valid signature; else unpaid. */
    post("orders/checkout/razorpay-verify") {
        val request = body<VerifyCartRazorpayRequest>()
        val pending = checkout.pendingPayments[request.razorpayOrderId]
        if (pending == null || pending.userId != user().id) fail(404, "No payment order ${request.razorpayOrderId}")
        if (request.razorpaySignature != StubRazorpay.signature(request.razorpayOrderId, request.razorpayPaymentId)) {
            fail(400, "Payment signature is invalid; the order is unpaid")
        }
        checkFulfillment(request.fulfillmentType, request.fulfillmentDetails)
        val cart = state.cartOf(user()).toList()
        if (cart.isEmpty()) fail(400, "Your cart is empty")
        checkout.pendingPayments.remove(request.razorpayOrderId)
        val number = placeOrders(cart, request.isPriority)
        CheckoutResponse(orderNumber = number, status = "paid", message = "Payment verified, order $number placed")
    }
}

/*
 * Checkout payload with the payment method and fulfillment type; details are optional and priority
 * is off by default.
 */
package com.fenridex.fenridex_app.data.models

data class CheckoutRequest(
    val paymentMethod: String,
    val fulfillmentType: String,
    val fulfillmentDetails: String? = null,
    val isPriority: Boolean = false
)

/*
 * Carries order-placement choices; only payment method and fulfillment type must be given.
 */
package com.fenridex.fenridex_app.data.models

data class PlaceOrderRequest(
    val paymentMethod: String,
    val fulfillmentType: String,
    val fulfillmentDetails: String? = null,
    val isPriority: Boolean = false
)

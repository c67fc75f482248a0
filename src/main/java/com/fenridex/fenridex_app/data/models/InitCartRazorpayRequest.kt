/*
 * Carries a fulfillment type; priority defaults to false, amount to null and currency to "INR".
 */
package com.fenridex.fenridex_app.data.models

data class InitCartRazorpayRequest(
    val fulfillmentType: String,
    val isPriority: Boolean = false,
    val totalAmount: Double? = null,
    val currency: String = "INR"
)

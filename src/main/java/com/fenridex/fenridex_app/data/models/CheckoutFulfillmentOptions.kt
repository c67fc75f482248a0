package com.fenridex.fenridex_app.data.models

/**
 * Fulfillment modes offered at checkout; every mode and cash on delivery default to enabled.
 */
data class CheckoutFulfillmentOptions(
    val delivery: Boolean = true,
    val pickup: Boolean = true,
    val table: Boolean = true,
    val queue: Boolean = true,
    val allowCod: Boolean? = true,
    val policies: Map<String, String>? = null
)

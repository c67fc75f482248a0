/*
 * Checkout result whose order number, status and message each default to null.
 */
package com.fenridex.fenridex_app.data.models

data class CheckoutResponse(
    val orderNumber: String? = null,
    val status: String? = null,
    val message: String? = null
)

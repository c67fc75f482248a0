/*
 * Holds the id, amount and currency of a Razorpay order response.
 */
package com.fenridex.fenridex_app.data.models

data class RazorpayOrderResponse(
    val id: String,
    val amount: Int,
    val currency: String
)

/*
 * Carries a cart's fulfillment choice and priority flag together with the Razorpay payment, order
 * and signature values.
 */
package com.fenridex.fenridex_app.data.models

data class VerifyCartRazorpayRequest(
    val fulfillmentType: String,
    val fulfillmentDetails: String? = null,
    val isPriority: Boolean = false,
    val razorpayPaymentId: String,
    val razorpayOrderId: String,
    val razorpaySignature: String
)

package com.fenridex.fenridex_app

/** What the Razorpay sheet reported for a payment, as the cart's collector reads it. */
sealed class RazorpayPaymentResult {
    data class Success(val paymentId: String, val orderId: String, val signature: String) : RazorpayPaymentResult()
    data class Failure(val message: String) : RazorpayPaymentResult()
}

/*
 * Stand-in for the Razorpay Android Checkout SDK (com.razorpay:checkout): the members the app calls,
 * Checkout.open, PaymentResultWithDataListener and PaymentData. No payment sheet or gateway can run
 * here, so every payment is answered unpaid through the listener's error callback; only a test's own
 * call to the success callback reports a payment.
 */
package com.razorpay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/** Receives the payment sheet's outcome; the activity that opens the sheet implements it. */
interface PaymentResultWithDataListener {
    fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?)
    fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?)
}

/** The ids and signature a payment result carries. */
class PaymentData {
    var paymentId: String? = null
    var orderId: String? = null
    var signature: String? = null
}

class Checkout {
    /**
     * Opens the payment sheet for the order in options. No payment can be made in the stand-in's
     * sheet: after [SHEET_OPEN_MS] it closes unpaid, reporting error code 0 (cancelled) with the
     * order's id.
     */
    fun open(activity: Activity?, options: JSONObject) {
        val listener = activity as? PaymentResultWithDataListener ?: return
        val data = PaymentData().apply { orderId = options.optString("order_id").ifBlank { null } }
        Handler(Looper.getMainLooper()).postDelayed({
            listener.onPaymentError(0, "Payment was not completed.", data)
        }, SHEET_OPEN_MS)
    }

    private companion object {
        /** How long the stand-in's sheet stays open before it closes unpaid. */
        const val SHEET_OPEN_MS = 3000L
    }
}

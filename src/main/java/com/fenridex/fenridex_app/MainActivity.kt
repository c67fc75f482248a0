package com.fenridex.fenridex_app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.fenridex_app.ui.compose.FenridexComposeApp
import com.fenridex.fenridex_app.ui.compose.Route
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Hosts the Compose app: builds the API, picks the start route by the stored token. */
class MainActivity : ComponentActivity(), PaymentResultWithDataListener {

    private val paymentResults = MutableSharedFlow<RazorpayPaymentResult>(extraBufferCapacity = 8)

    /** Razorpay results of this activity's checkout sheet; the cart collects them. */
    val razorpayResults: SharedFlow<RazorpayPaymentResult> = paymentResults

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = ApiClient.getShopApi(this)
        val startRoute = if (TokenManager.getToken(this).isNullOrBlank()) Route.Login.value else Route.Home.value
        setContent { FenridexComposeApp(api, startRoute) }
    }

    /** The payment sheet's success: published with its ids and signature for the cart to verify. */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        paymentResults.tryEmit(
            RazorpayPaymentResult.Success(
                paymentId = razorpayPaymentId ?: paymentData?.paymentId.orEmpty(),
                orderId = paymentData?.orderId.orEmpty(),
                signature = paymentData?.signature.orEmpty(),
            )
        )
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        paymentResults.tryEmit(RazorpayPaymentResult.Failure(response?.takeIf { it.isNotBlank() } ?: "Payment failed (code $code)."))
    }
}

package com.fenridex.fenridex_app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.fenridex_app.ui.compose.FenridexComposeApp
import com.fenridex.fenridex_app.ui.compose.Route
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Hosts the Compose app: builds the API, picks the start route by the stored token. */
class MainActivity : ComponentActivity() {

    private val paymentResults = MutableSharedFlow<RazorpayPaymentResult>(extraBufferCapacity = 8)

    /** Razorpay results of this activity's checkout sheet; the cart collects them. */
    val razorpayResults: SharedFlow<RazorpayPaymentResult> = paymentResults

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = ApiClient.getShopApi(this)
        val startRoute = if (TokenManager.getToken(this).isNullOrBlank()) Route.Login.value else Route.Home.value
        setContent { FenridexComposeApp(api, startRoute) }
    }
}

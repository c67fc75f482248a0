package com.fenridex.fenridex_app.ui.compose

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The checkout run as a coroutine body: it hands its arguments, in order, to cartCheckout. */
internal class CartCheckoutRequest(
    private val api: ShopApiService,
    private val finalTotal: Double,
    private val currency: String,
    private val onMessage: (String) -> Unit,
    private val activity: Activity?,
    private val onOpenOrders: () -> Unit,
    private val details: String,
    private val checkoutLoading: MutableState<Boolean>,
    private val paymentMethod: MutableState<String>,
    private val fulfillmentType: MutableState<String>,
    private val isPriority: MutableState<Boolean>,
    private val pendingRazorpayOrderId: MutableState<String?>,
    private val itemsState: MutableState<List<CartItem>>,
    private val deliveryAddress: MutableState<String>,
    private val fulfillmentDetails: MutableState<String>,
    private val scope: CoroutineScope,
    private val onCartChanged: () -> Unit,
    private val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** Runs on the main thread, where it ends by navigating, whatever dispatcher launched it. */
    override suspend fun invoke(launched: CoroutineScope) = withContext(Dispatchers.Main) {
        cartCheckout(
            api, finalTotal, currency, onMessage, activity, onOpenOrders, details, checkoutLoading,
            paymentMethod, fulfillmentType, isPriority, pendingRazorpayOrderId, itemsState,
            deliveryAddress, fulfillmentDetails, scope, onCartChanged, loading
        )
    }
}

/*
 * Draws the cart summary and checkout section as one white card with 24dp corners, passing every
 * value it holds unchanged to CartScreenCardContent. The amounts (baseTotal, the fees, the taxes
 * and finalTotal) are fixed when the instance is built. The MutableState fields let the card
 * content read and change shared screen state such as fulfillment type, payment method, priority
 * and the loading flags. The lazyItemScope parameter is never used, so the card does not depend on
 * its place in the list.
 */
package com.fenridex.fenridex_app.ui.compose

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.data.models.CheckoutFulfillmentOptions
import kotlinx.coroutines.CoroutineScope

/**
 * These values are passed positionally to CartScreenCardContent, so the order here must match its
 * parameters; swapping two values of the same type, such as two Doubles or two
 * MutableState<String>, would still compile but show the wrong figures or bind the wrong field.
 */
internal class CartScreenItem(
    private val fulfillmentDetails: MutableState<String>,
    private val deliveryAddress: MutableState<String>,
    private val deliveryDistanceKm: MutableState<Double?>,
    private val priorityApplicable: Boolean,
    private val onOpenOrders: () -> Unit,
    private val fulfillmentType: MutableState<String>,
    private val allowedFulfillment: MutableState<CheckoutFulfillmentOptions?>,
    private val onMessage: (String) -> Unit,
    private val checkoutLoading: MutableState<Boolean>,
    private val currency: String,
    private val deliveryFee: Double,
    private val isPriority: MutableState<Boolean>,
    private val priorityCount: MutableIntState,
    private val priorityFee: Double,
    private val paymentMethod: MutableState<String>,
    private val baseTotal: Double,
    private val platformFee: Double,
    private val itemsTax: Double,
    private val deliveryTax: Double,
    private val priorityTax: Double,
    private val finalTotal: Double,
    private val itemsState: MutableState<List<CartItem>>,
    private val activity: Activity?,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val pendingRazorpayOrderId: MutableState<String?>,
    private val onCartChanged: () -> Unit,
    private val loading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // A new CartScreenCardContent is built each time invoke runs, and it reads the states
        // through the same MutableState objects the screen holds.
        Card(
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            content = CartScreenCardContent(
                fulfillmentDetails, deliveryAddress, deliveryDistanceKm, priorityApplicable, onOpenOrders,
                fulfillmentType, allowedFulfillment, onMessage, checkoutLoading, currency, deliveryFee,
                isPriority, priorityCount, priorityFee, paymentMethod, baseTotal, platformFee, itemsTax,
                deliveryTax, priorityTax, finalTotal, itemsState, activity, scope, api,
                pendingRazorpayOrderId, onCartChanged, loading
            )
        )
    }
}

package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.fenridex.fenridex_app.data.api.ShopApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reloads the cart and sets the badge count to the number of units in it; a failed load leaves the
 * count as it was.
 */
internal fun refreshCartBadge(context: Context, scope: CoroutineScope, cartCount: MutableIntState, api: ShopApiService) {
    scope.launch {
        try {
            val response = api.getCart()
            // The badge counts units, not lines. Quantities 2 and 3 show 5, and an empty cart
            // shows 0.
            if (response.isSuccessful) cartCount.intValue = response.body().orEmpty().sumOf { it.quantity }
        } catch (e: Exception) {
            // The badge keeps its last value.
        }
    }
}

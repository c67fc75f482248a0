/*
 * Wraps the cart-badge refresh as a no-argument callback. It holds the context, scope, count state
 * and API service, so callers can trigger refreshCartBadge without passing them each time.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.fenridex.fenridex_app.data.api.ShopApiService
import kotlinx.coroutines.CoroutineScope

internal class RefreshCartBadgeAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val cartCount: MutableIntState,
    private val api: ShopApiService
) : () -> Unit {
    override fun invoke() {
        refreshCartBadge(context, scope, cartCount, api)
    }
}

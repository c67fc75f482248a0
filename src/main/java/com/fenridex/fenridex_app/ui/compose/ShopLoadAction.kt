/*
 * Packages an add-to-cart request as a no-argument function value that holds the product, API
 * service, callbacks and shops state for later use.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShopLoadAction(
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val product: Product,
    private val onMessage: (String) -> Unit,
    private val onCartChanged: () -> Unit,
    private val shopsState: MutableState<List<PublicVendor>>,
) : () -> Unit {
    override fun invoke() {
        // Returns at once, since addProductToCart runs in a new coroutine, so cancelling scope
        // cancels it.
        scope.launch { addProductToCart(api, product, onMessage, onCartChanged, shopsState) }
    }
}

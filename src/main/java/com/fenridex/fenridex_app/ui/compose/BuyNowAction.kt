package com.fenridex.fenridex_app.ui.compose

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that adds one product to the cart and, once the server accepts it, opens the cart.
 */
internal class BuyNowAction(
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val product: Product,
    private val selectedShop: PublicVendor?,
    private val onMessage: (String) -> Unit,
    private val onCartChanged: () -> Unit,
    private val onOpenCart: () -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            try {
                val response = api.addToCart(product.toCartPayload(selectedShop))
                if (response.isSuccessful) {
                    onCartChanged()
                    onOpenCart()
                } else {
                    onMessage("Unable to add item.")
                }
            } catch (e: Exception) {
                onMessage("Unable to add.")
            }
        }
    }
}

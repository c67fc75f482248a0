/*
 * Launches an add-to-cart request for one product when invoked, and reports the result through
 * callbacks. It reads the shared shops list to find the product's vendor and builds the request
 * payload from the product and that vendor.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddToCartAction(
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val product: Product,
    private val onMessage: (String) -> Unit,
    private val onCartChanged: () -> Unit,
    private val shops: MutableState<List<PublicVendor>>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            try {
                // Vendor that sells this product, if it is among the loaded shops.
                val shop = shops.value.firstOrNull { it.id == product.store_id }
                // shop is null when the product's store_id matches no loaded vendor, and it is
                // passed to toCartPayload unchanged.
                val response = api.addToCart(product.toCartPayload(shop))
                if (response.isSuccessful) {
                    onMessage("${product.name} added.")
                    // The cart-changed callback fires only after a successful response, right
                    // after the confirmation message.
                    onCartChanged()
                } else {
                    onMessage("Unable to add item.")
                }
            } catch (e: Exception) {
                // Thrown failures, such as network errors, get a shorter message than an
                // unsuccessful HTTP response.
                onMessage("Unable to add.")
            }
        }
    }
}

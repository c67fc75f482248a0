/*
 * Adds one product to the cart through the API and reports the result through onMessage. Only a
 * successful response also calls onCartChanged, and any thrown exception becomes a generic
 * message.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor

suspend fun addProductToCart(
    api: ShopApiService,
    product: Product,
    onMessage: (String) -> Unit,
    onCartChanged: () -> Unit,
    shops: MutableState<List<PublicVendor>>
) {
    try {
        // vendor is null when no shop in shops has the product's store_id, and toCartPayload then
        // receives that null.
        val vendor = shops.value.firstOrNull { it.id == product.store_id }
        val response = api.addToCart(product.toCartPayload(vendor))
        if (response.isSuccessful) {
            onMessage("${product.name} added to cart.")
            onCartChanged()
        } else {
            onMessage("Unable to add item.")
        }
    } catch (e: Exception) {
        onMessage("Unable to add.")
    }
}

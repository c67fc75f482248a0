// Stands in for the real Fenridex backend: each signed-in user's cart.
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.AddToCartRequest
import com.fenridex.fenridex_app.data.models.CartItem

/** Cart paths take the product id ({id}), as the app's cart actions send it. */
internal fun StubRouter.cartRoutes(state: StubState) {
    get("cart") { state.cartOf(user()) }

    /** Adds the product at the server's price, or raises the quantity of the line already there. */
    post("cart") {
        val cart = state.cartOf(user())
        val request = body<AddToCartRequest>()
        val product = state.product(request.product_id) ?: fail(404, "No product ${request.product_id}")
        if (request.quantity < 1) fail(400, "Quantity must be at least 1")
        val line = cart.indexOfFirst { it.product_id == product.id }
        val quantity = request.quantity + (cart.getOrNull(line)?.quantity ?: 0)
        if (!product.in_stock || quantity > product.stock_count) fail(409, "Only ${product.stock_count} of ${product.name} in stock")
        val vendor = state.vendorOf(product)
        val item = cart.getOrNull(line)?.copy(quantity = quantity) ?: CartItem(state.nextId(), product.id, product.name,
            product.image.orEmpty(), vendor?.name ?: product.store_name, vendor?.address, product.price,
            product.base_price, product.currency ?: "INR", quantity, state.now())
        if (line >= 0) cart[line] = item else cart += item
        item
    }

    /** Sets the quantity; zero or less removes the line. */
    patch("cart/{id}") {
        val cart = state.cartOf(user())
        val line = cart.indexOfFirst { it.product_id == pathInt("id") }
        if (line < 0) fail(404, "Product ${path("id")} is not in the cart")
        val quantity = body<Map<String, Double>>()["quantity"]?.toInt() ?: fail(400, "quantity is required")
        val product = state.product(cart[line].product_id)
        if (product != null && quantity > product.stock_count) fail(409, "Only ${product.stock_count} of ${product.name} in stock")
        if (quantity <= 0) cart.removeAt(line) else cart[line] = cart[line].copy(quantity = quantity)
        mapOf("success" to true)
    }

    delete("cart/{id}") {
        val cart = state.cartOf(user())
        if (!cart.removeAll { it.product_id == pathInt("id") }) fail(404, "Product ${path("id")} is not in the cart")
        cart
    }
}

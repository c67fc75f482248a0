/*
 * One cart line: a product with its price and currency, the quantity, and when it was added.
 */
package com.fenridex.fenridex_app.data.models

data class CartItem(
    val id: Int,
    val product_id: Int,
    val product_name: String,
    val product_image: String,
    val product_store: String? = null,
    val vendor_address: String? = null,
    val price: Double,
    val base_price: Double? = null,
    val currency: String,
    val quantity: Int,
    val added_at: String
)

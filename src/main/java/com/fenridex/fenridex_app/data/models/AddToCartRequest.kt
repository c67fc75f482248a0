/*
 * Carries one cart addition; quantity defaults to 1, while store and base price may stay null.
 */
package com.fenridex.fenridex_app.data.models

data class AddToCartRequest(
    val product_id: Int,
    val product_name: String,
    val product_image: String,
    val product_store: String? = null,
    val price: Double,
    val base_price: Double? = null,
    val currency: String,
    val quantity: Int = 1
)

/*
 * Holds one placed order as an immutable value; every field is required, and none is nullable or
 * defaulted.
 */
package com.fenridex.fenridex_app.data.models

data class Order(
    val id: Int,
    val order_number: String,
    val product_id: Int,
    val product_name: String,
    val product_image: String,
    val price: Double,
    val currency: String,
    val quantity: Int,
    val status: String,
    val ordered_at: String
)

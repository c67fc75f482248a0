/*
 * Product creation payload tied to a store by storeId; oldPrice, image and glbFile may be null,
 * and every other field is required.
 */
package com.fenridex.fenridex_app.data.models

data class CreateProductRequest(
    val name: String,
    val description: String,
    val price: Double,
    val oldPrice: Double?,
    val category: String,
    val stockCount: Int,
    val storeId: Int,
    val currency: String,
    val image: String?,
    val glbFile: String?
)

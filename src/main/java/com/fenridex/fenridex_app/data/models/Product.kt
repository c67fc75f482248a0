/*
 * Carries one product as Gson reads it from JSON. Each annotated field accepts either its
 * snake_case key or the camelCase alternate, so both spellings fill the same property.
 */
package com.fenridex.fenridex_app.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only id, name, price, in_stock and stock_count are declared non-null. Every other field may be
 * missing from the JSON and is then null.
 */
data class Product(
    val id: Int,
    val trnum: String?,
    val name: String,
    val description: String?,
    val price: Double,

    @SerializedName(value = "old_price", alternate = ["oldPrice"])
    val old_price: Double?,

    val category: String?,

    @SerializedName(value = "in_stock", alternate = ["inStock"])
    val in_stock: Boolean,

    @SerializedName(value = "stock_count", alternate = ["stockCount"])
    val stock_count: Int,

    val currency: String?,

    @SerializedName(value = "store_name", alternate = ["storeName"])
    val store_name: String?,

    val image: String?,

    @SerializedName(value = "glb_file", alternate = ["glbFile"])
    val glb_file: String?,

    @SerializedName(value = "store_id", alternate = ["storeId"])
    val store_id: Int?,

    val store: String? = null,

    @SerializedName(value = "base_price", alternate = ["basePrice"])
    val base_price: Double? = null
)

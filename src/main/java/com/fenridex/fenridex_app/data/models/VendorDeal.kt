package com.fenridex.fenridex_app.data.models

// Deals
data class VendorDeal(
    val id: Int,
    val vendor_id: Int,
    val store_id: Int,
    val store_name: String?,
    val store_slug: String?,
    val title: String,
    val description: String?,
    val image_url: String?,
    val expires_at: String?,
    val created_at: String?
)

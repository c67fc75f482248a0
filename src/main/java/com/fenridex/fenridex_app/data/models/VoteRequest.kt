package com.fenridex.fenridex_app.data.models

/**
 * VoteRequest.kt
 * Request body for submitting a vote
 */
data class VoteRequest(
    val category_id: Int,
    val sub_category_id: Int? = null,
    val item_id: Int? = null,
    val custom_item: String? = null,
    val latitude: Double,
    val longitude: Double,
    val area_label: String? = null,
    val specific_item: String? = null,
    val quantity: Int = 1,
    val expected_value: Double? = null,
    val note: String? = null,
    val radius_km: Double = 5.0,
)

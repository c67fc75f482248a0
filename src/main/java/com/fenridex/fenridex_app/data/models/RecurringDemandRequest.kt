/*
 * Gathers the input for a recurring demand: category id, frequency type and coordinates are
 * required, and sub-category, item and note are optional.
 */
package com.fenridex.fenridex_app.data.models

data class RecurringDemandRequest(
    val category_id: Int,
    val sub_category_id: Int? = null,
    val item_id: Int? = null,
    val custom_item: String? = null,
    val specific_item: String? = null,
    val quantity: Int = 1,
    val frequency_type: String,
    val preferred_time: String = "07:00",
    val latitude: Double,
    val longitude: Double,
    val area_label: String? = null,
    val note: String? = null
)

/*
 * Holds one recurring demand for display, with its category name, slug and icon, an optional item,
 * quantity, time and area, and an active flag that defaults to true.
 */
package com.fenridex.fenridex_app.data.models

data class RecurringDemand(
    val id: Int,
    val category_name: String,
    val category_slug: String,
    val category_icon: String,
    val specific_item: String? = null,
    val quantity: Int? = null,
    val frequency_type: String,
    val preferred_time: String? = null,
    val area_label: String? = null,
    val active: Boolean = true,
    val next_trigger_date: String? = null
)

/*
 * Holds totals for one item; counts and value default to zero, and sub-category fields default to
 * null.
 */
package com.fenridex.fenridex_app.data.models

data class AreaItemBreakdown(
    val item: String,
    val sub_category_id: Int? = null,
    val sub_category_name: String? = null,
    val user_count: Int = 0,
    val request_count: Int = 0,
    val total_quantity: Int = 0,
    val total_value: Double = 0.0
)

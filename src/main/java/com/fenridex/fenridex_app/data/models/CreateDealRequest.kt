/*
 * Store deal payload with snake_case field names and the duration in whole hours.
 */
package com.fenridex.fenridex_app.data.models

data class CreateDealRequest(
    val store_id: Int,
    val title: String,
    val description: String,
    val image_url: String,
    val duration_hours: Int 
)

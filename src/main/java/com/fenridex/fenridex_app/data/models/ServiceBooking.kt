package com.fenridex.fenridex_app.data.models

// Represents a service booking/request between a customer and provider
data class ServiceBooking(
    val id: Int,
    val customer_id: Int? = null,
    val provider_id: Int? = null,
    val service_type: String? = null,
    val status: String? = null,
    val address: String? = null,
    val price: Double? = null,
    val distance: Double? = null,
    val scheduled_at: String? = null,
    val created_at: String? = null,
    val customer_name: String? = null,
    val provider_name: String? = null
)

/*
 * Gathers a booking's provider id, service type and address; distance, price and scheduled time
 * are optional and default to null.
 */
package com.fenridex.fenridex_app.data.models

data class ServiceBookingRequest(
    val providerId: Int,
    val serviceType: String,
    val address: String,
    val distance: Double? = null,
    val price: Double? = null,
    val scheduledAt: String? = null
)

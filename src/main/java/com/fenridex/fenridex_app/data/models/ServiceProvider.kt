/*
 * Holds a service provider's profile: only id and name must be given, and every other field
 * defaults to null except is_available, which defaults to true.
 */
package com.fenridex.fenridex_app.data.models

data class ServiceProvider(
    val id: Int,
    val name: String,
    val service_type: String? = null,
    val experience: String? = null,
    val hourly_rate: Double? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val image: String? = null,
    val verification_status: String? = null,
    val is_available: Boolean = true,
    val description: String? = null,
    val price_unit: String? = null,
    val distance: Double? = null,
    val rating: Double? = null,
    val review_count: Int? = null,
    val completed_jobs: Int? = null
)

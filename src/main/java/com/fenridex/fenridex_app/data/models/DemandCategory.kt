/*
 * Holds one demand category; expiry_hours defaults to 12, while description and urgency are
 * optional.
 */
package com.fenridex.fenridex_app.data.models

data class DemandCategory(
    val id: Int,
    val name: String,
    val slug: String,
    val icon: String,
    val description: String? = null,
    val expiry_hours: Int = 12,
    val urgency: String? = null
)

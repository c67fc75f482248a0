package com.fenridex.fenridex_app.ui.compose

import com.fenridex.fenridex_app.data.models.AreaItemBreakdown

/**
 * Category shown as a card; sortOrder defaults to 99, so unsorted categories land last.
 */
internal data class DemandCategoryCard(
    val id: Int,
    val name: String,
    val slug: String,
    val icon: String,
    val description: String,
    val expiryHours: Int,
    val urgency: String?,
    val voteCount: Int,
    val totalRequests: Int = 0,
    val itemBreakdown: List<AreaItemBreakdown> = emptyList(),
    val threshold: Int? = null,
    val progressPct: Int? = null,
    val sortOrder: Int = 99
)

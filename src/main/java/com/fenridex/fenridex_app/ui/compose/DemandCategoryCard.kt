package com.fenridex.fenridex_app.ui.compose

import androidx.compose.ui.graphics.Color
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
) {
    /** The server's threshold; 10 voters when it sent none. */
    fun resolvedThreshold(): Int = threshold ?: 10

    fun remainingVotes(): Int = (resolvedThreshold() - voteCount).coerceAtLeast(0)

    /** The server's progress percentage, else voters over threshold; always within 0..1. */
    fun progressFraction(): Float =
        (progressPct?.div(100f) ?: (voteCount.toFloat() / resolvedThreshold())).coerceIn(0f, 1f)

    /** A category whose target is reached is a hotspot: vendors nearby are told of the demand. */
    fun hotspotLabel(mode: AreaMode): String = when {
        mode == AreaMode.Emergency -> "Emergency requests go out at once"
        remainingVotes() == 0 -> "\uD83D\uDD25 Hotspot: vendors notified"
        progressFraction() >= 0.5f -> "Warming up: ${remainingVotes()} to hotspot"
        else -> "${remainingVotes()} more votes make a hotspot"
    }

    fun hotspotColor(): Color = when {
        remainingVotes() == 0 -> Red600
        progressFraction() >= 0.5f -> Orange500
        else -> Slate500
    }
}

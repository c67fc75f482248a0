/*
 * Holds one category's summary from the API, where several counts arrive as raw JSON elements; the
 * resolved accessors convert each to an Int through toIntOrZero and decide whether a missing value
 * means zero or null.
 */
package com.fenridex.fenridex_app.data.models

import com.google.gson.JsonElement

data class AreaSummaryItem(
    val category_id: Int,
    val category_name: String,
    val category_slug: String,
    val category_icon: String,
    val category_description: String? = null,
    val description: String? = null,
    val expiry_hours: Int = 12,
    val urgency: String? = null,
    // Can be number or string depending on API shape
    val vote_count: JsonElement? = null,
    val threshold: JsonElement? = null,
    val remaining_votes: JsonElement? = null,
    val progress_pct: JsonElement? = null,
    val items: List<String>? = null,
    val item_breakdown: List<AreaItemBreakdown>? = null,
    val total_votes: JsonElement? = null
) {
    fun resolvedVoteCount(): Int = toIntOrZero(vote_count)

    fun resolvedThreshold(): Int? = toPositiveIntOrNull(threshold)

    /**
     * Null only when the field itself is null; a non-numeric element still yields 0, because
     * takeIf tests the raw reference.
     */
    fun resolvedRemainingVotes(): Int? =
        toIntOrZero(remaining_votes).takeIf { remaining_votes != null }

    fun resolvedProgressPct(): Int? =
        toIntOrZero(progress_pct).takeIf { progress_pct != null }

    fun resolvedTotalVotes(): Int = toIntOrZero(total_votes)

    private fun toIntOrZero(element: JsonElement?): Int {
        if (element == null || element.isJsonNull) return 0
        return when {
            element.isJsonPrimitive && element.asJsonPrimitive.isNumber -> element.asInt
            // A string such as "15" parses to 15; "15.5" or "abc" falls back to 0.
            element.isJsonPrimitive && element.asJsonPrimitive.isString ->
                element.asString.toIntOrNull() ?: 0
            else -> 0
        }
    }

    /**
     * A threshold of 0 or "-3" comes back as null, so callers see no threshold.
     */
    private fun toPositiveIntOrNull(element: JsonElement?): Int? {
        val value = toIntOrZero(element)
        return value.takeIf { it > 0 }
    }
}

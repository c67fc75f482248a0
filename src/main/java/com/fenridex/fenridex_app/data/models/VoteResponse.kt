package com.fenridex.fenridex_app.data.models

/**
 * VoteResponse.kt
 * Response to a vote submission
 */
data class VoteResponse(
    val success: Boolean,
    val vote_id: Int,
    val area_vote_count: Int? = null,
    val expires_in_hours: Int? = null,
    val threshold: Int? = null,
    val remaining_votes: Int? = null,
    val message: String? = null,
)

/*
 * Reports whether a vote action succeeded, with an optional vote id and message.
 */
package com.fenridex.fenridex_app.data.models

data class VoteActionResponse(
    val success: Boolean,
    val vote_id: Int? = null,
    val message: String? = null
)

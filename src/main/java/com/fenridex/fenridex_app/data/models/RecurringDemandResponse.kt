/*
 * Reports whether a recurring demand was created, with its assigned id.
 */
package com.fenridex.fenridex_app.data.models

data class RecurringDemandResponse(
    val success: Boolean,
    val id: Int
)

/*
 * One recent-address entry, stored as JSON by LocationPersistenceManager.
 */
package com.fenridex.fenridex_app.data.api

data class SavedAddress(
    val label: String,
    val latitude: Double,
    val longitude: Double
)

/*
 * Carries an emergency type with its coordinates; area label and description default to null.
 */
package com.fenridex.fenridex_app.data.models

data class EmergencySignalRequest(
    val emergency_type: String,
    val latitude: Double,
    val longitude: Double,
    val area_label: String? = null,
    val description: String? = null
)

/*
 * Describes a vendor from a public listing and turns its optional fields into display values. Each
 * resolver falls back through alternatives to a fixed default.
 */
package com.fenridex.fenridex_app.data.models

import com.google.gson.annotations.SerializedName

data class PublicVendor(
    val id: Int,
    val slug: String? = null,
    val store: String? = null,
    val name: String,
    val category: String? = null,
    val image: String? = null,
    val address: String? = null,
    @SerializedName("is_open")
    val isOpenRaw: Boolean? = null,
    val isOpen: Boolean? = null,
    val vendorName: String? = null,
    val distance: Double? = null,
    val openTime: String? = null,
    val closeTime: String? = null,
    val deliveryEstimate: String? = null
) {
    /** Opening and closing times as the server gives them, "--" when it gives none. */
    fun resolvedOpenTime(): String = openTime?.takeIf { it.isNotBlank() } ?: "--"
    fun resolvedCloseTime(): String = closeTime?.takeIf { it.isNotBlank() } ?: "--"
    /**
     * Uses slug, then store, and gives an empty string when both are null. A blank slug is kept as
     * it is.
     */
    fun resolvedSlug(): String = slug ?: store ?: ""

    fun resolvedCategory(): String = category?.takeIf { it.isNotBlank() } ?: "General"

    /**
     * isOpen takes priority over isOpenRaw, which holds is_open. A vendor with neither counts as
     * open.
     */
    fun resolvedOpen(): Boolean = isOpen ?: isOpenRaw ?: true

    /**
     * A distance of 3.0 gives "3.0 km", formatted in the default locale.
     */
    fun resolvedDistanceLabel(): String = distance?.let { "%.1f km".format(it) } ?: "Nearby"

    /**
     * A null or blank address falls back to vendorName, or to name.
     */
    fun resolvedDescription(): String = address?.takeIf { it.isNotBlank() } ?: "Store by ${vendorName ?: name}"
}

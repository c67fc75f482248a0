/*
 * Holds one vendor's store configuration: policy text and an on/off flag per fulfillment mode,
 * open state, location, tax and KYC details, and verification status.
 */
package com.fenridex.fenridex_app.data.models

/**
 * Every field has a default, so any toggle or is_open left unset reads as false and every other
 * field as null.
 */
data class VendorSettings(
    // Fulfillment policies
    val policy_delivery: String? = null,
    val policy_pickup: String? = null,
    val policy_table: String? = null,
    val policy_queue: String? = null,

    // Fulfillment toggles
    val allow_delivery: Boolean = false,
    val allow_pickup: Boolean = false,
    val allow_table: Boolean = false,
    val allow_queue: Boolean = false,

    // Operational status
    val is_open: Boolean = false,
    val store_address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val gst_number: String? = null,

    // KYC fields
    val aadhar_number: String? = null,
    val shop_image: String? = null,

    // Verification status
    val verification_status: String? = null
)

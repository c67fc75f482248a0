/*
 * Pairs a message with its target vendorStore; intent defaults to "custom_request".
 */
package com.fenridex.fenridex_app.data.models

data class VendorChatRequest(
    val vendorStore: String,
    val message: String,
    val intent: String = "custom_request"
)

/*
 * Result of creating a chat; any absent field defaults to false or null.
 */
package com.fenridex.fenridex_app.data.models

data class ChatCreateResponse(
    val success: Boolean = false,
    val id: Int? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val vendorStore: String? = null
)

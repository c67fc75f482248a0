/*
 * Holds a support chat message; callers that omit intent send "order_help".
 */
package com.fenridex.fenridex_app.data.models

data class SupportChatRequest(
    val message: String,
    val intent: String = "order_help"
)

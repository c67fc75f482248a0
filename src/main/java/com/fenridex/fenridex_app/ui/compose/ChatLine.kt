/*
 * One chat message: its id, its text, and whether the user sent it.
 */
package com.fenridex.fenridex_app.ui.compose

internal data class ChatLine(
    val id: String,
    val fromUser: Boolean,
    val text: String
)

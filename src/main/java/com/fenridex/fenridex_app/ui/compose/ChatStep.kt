/*
 * The four inputs a chat can be awaiting; an enum value holds one at a time.
 */
package com.fenridex.fenridex_app.ui.compose

internal enum class ChatStep {
    AwaitingIntent,
    AwaitingShop,
    AwaitingItemOrNote,
    AwaitingSupportNote
}

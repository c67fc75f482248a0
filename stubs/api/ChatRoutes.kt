// Stands in for the real Fenridex backend: the chat bot's support chats and chats with a store.
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.ChatCreateResponse
import com.fenridex.fenridex_app.data.models.SupportChatRequest
import com.fenridex.fenridex_app.data.models.VendorChatRequest

/** One chat opened by a user; vendorStore is the store's slug for a chat with a store, else null. */
data class StubChat(
    val id: Int,
    val userId: Int,
    val intent: String,
    val message: String,
    val vendorStore: String?,
    val status: String,
    val createdAt: String,
)

/** Every chat opened so far, in order. */
class StubChats {
    val all = mutableListOf<StubChat>()
}

fun StubState.chats(): StubChats = part(StubChats::class.java) { StubChats() }

private fun StubCall.openChat(user: StubUser, intent: String?, message: String?, vendorStore: String?): ChatCreateResponse {
    if (message.isNullOrBlank()) fail(400, "message is required")
    val chat = StubChat(state.nextId(), user.id, intent?.ifBlank { null } ?: "order_help", message.trim(), vendorStore, "open", state.now())
    state.chats().all += chat
    return ChatCreateResponse(true, chat.id, chat.status, chat.createdAt, chat.vendorStore)
}

internal fun StubRouter.chatRoutes(state: StubState) {
    post("chatbot/support-chats") {
        val user = user()
        val request = body<SupportChatRequest>()
        openChat(user, request.intent, request.message, null)
    }

    post("chatbot/vendor-chats") {
        val user = user()
        val request = body<VendorChatRequest>()
        val vendor = state.vendors.firstOrNull { it.slug.equals(request.vendorStore, true) }
            ?: fail(404, "No store ${request.vendorStore}")
        openChat(user, request.intent?.ifBlank { null } ?: "custom_request", request.message, vendor.slug)
    }
}

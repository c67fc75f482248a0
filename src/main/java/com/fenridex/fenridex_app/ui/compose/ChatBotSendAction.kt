/*
 * Runs the chat bot's conversation as a small state machine over ChatStep. Each Send reads the
 * trimmed input by the current step and moves the step on. An intent leads to a support note or to
 * the shop list, a shop name loads that shop's products, and the last send posts a chat. Network
 * calls run on the given scope and write into the screen's shared states. Only a successful chat
 * resets to AwaitingIntent and clears shop, products and selection; a failure keeps the step so
 * the user can send again.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.ChatCreateResponse
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor
import com.fenridex.fenridex_app.data.models.SupportChatRequest
import com.fenridex.fenridex_app.data.models.VendorChatRequest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The chat bot's Send button: adds the typed line and reads it by the current ChatStep. An order
 * problem becomes a support chat; a shop's name picks the shop, whose products can then be checked;
 * the checked products and the typed note become a custom request to that shop.
 */
internal class ChatBotSendAction(
    private val input: MutableState<String>,
    private val lines: MutableState<List<ChatLine>>,
    private val step: MutableState<ChatStep>,
    private val vendors: MutableState<List<PublicVendor>>,
    private val shop: MutableState<PublicVendor?>,
    private val products: MutableState<List<Product>>,
    private val selected: MutableState<Set<String>>,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onShowSnackbar: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val text = input.value.trim()
        // Only the product step can send with nothing typed, when products are checked.
        if (text.isEmpty() && (step.value != ChatStep.AwaitingItemOrNote || selected.value.isEmpty())) return
        input.value = ""
        if (text.isNotEmpty()) say(true, text)
        when (step.value) {
            // Lowercased only for intent matching; the other steps get the text as typed.
            ChatStep.AwaitingIntent -> readIntent(text.lowercase())
            // The typed note becomes the support chat's text with the order_help type.
            ChatStep.AwaitingSupportNote -> send { api.createSupportChat(SupportChatRequest(text, "order_help")) }
            ChatStep.AwaitingShop -> pickShop(text)
            ChatStep.AwaitingItemOrNote -> {
                // Ids are compared in string form, the same form the selection stores.
                val picked = products.value.filter { it.id.toString() in selected.value }
                // Example: Milk and Bread checked with the note "by 6" give "Products: Milk,
                // Bread" and "by 6" on two lines; with only checks, just the products line is
                // sent.
                val message = listOfNotNull(
                    picked.takeIf { it.isNotEmpty() }?.joinToString(prefix = "Products: ") { it.name },
                    text.takeIf { it.isNotEmpty() }
                ).joinToString("\n")
                // The chosen shop's resolved slug names the target store of the request.
                val store = shop.value?.resolvedSlug().orEmpty()
                send { api.createVendorChat(VendorChatRequest(store, message, "custom_request")) }
            }
        }
    }

    private fun say(fromUser: Boolean, text: String) {
        // A random UUID gives each line its own list key, even when two lines have the same text.
        lines.value = lines.value + ChatLine(UUID.randomUUID().toString(), fromUser, text)
    }

    private fun shopNames() = vendors.value.joinToString { it.name }

    private fun readIntent(text: String) {
        when {
            "order" in text -> {
                step.value = ChatStep.AwaitingSupportNote
                say(false, "Tell me what went wrong with your order.")
            }
            "shop" in text || "request" in text -> scope.launch {
                try {
                    val response = api.getVendors()
                    // The vendor list is stored before the status check, and a failed response
                    // leaves the step at AwaitingIntent.
                    vendors.value = response.body().orEmpty()
                    if (!response.isSuccessful) return@launch onShowSnackbar("Could not load shops.")
                    step.value = ChatStep.AwaitingShop
                    say(false, "Which shop? ${shopNames()}")
                } catch (e: Exception) {
                    onShowSnackbar(e.localizedMessage ?: "Could not load shops.")
                }
            }
            else -> say(false, "Type \"order\" for help with an order, or \"shop\" for a request to a shop.")
        }
    }

    private fun pickShop(text: String) {
        // Exact name or slug, ignoring case, wins first; otherwise the first name containing the
        // text. Example: "bak" picks City Bakery when nothing matches exactly.
        val match = vendors.value.firstOrNull { it.name.equals(text, true) || it.resolvedSlug().equals(text, true) }
            ?: vendors.value.firstOrNull { it.name.contains(text, true) }
            ?: return say(false, "I don't know that shop. Choose one of: ${shopNames()}")
        scope.launch {
            try {
                val response = api.getStoreProducts(match.resolvedSlug())
                // On failure the shop, products and step stay as they were, so the user can name a
                // shop again.
                if (!response.isSuccessful) return@launch onShowSnackbar("Could not load ${match.name}'s products.")
                shop.value = match
                products.value = response.body().orEmpty().sortedWith(ChatBotProductNameComparator())
                // A new shop starts with nothing checked, so ids from an earlier shop cannot leak
                // into this request.
                selected.value = emptySet()
                step.value = ChatStep.AwaitingItemOrNote
                say(false, "Check what you want from ${match.name} and/or type your request, then send.")
            } catch (e: Exception) {
                onShowSnackbar(e.localizedMessage ?: "Could not load products.")
            }
        }
    }

    /** Posts the chat, shows the server's answer as the bot's line and starts over. */
    private fun send(call: suspend () -> Response<ChatCreateResponse>) {
        scope.launch {
            try {
                val response = call()
                val body = response.body()
                // The chat counts as created only when the HTTP status succeeds and the body's
                // success flag is true.
                if (!response.isSuccessful || body?.success != true) {
                    return@launch onShowSnackbar("Chat request failed (${response.code()}).")
                }
                // The store name is added only when the server returns one.
                val with = body.vendorStore?.let { " with $it" }.orEmpty()
                say(false, "Chat #${body.id}$with is ${body.status}.")
                // Resetting these states returns the screen to the intent options with an empty
                // product list.
                step.value = ChatStep.AwaitingIntent
                shop.value = null
                products.value = emptyList()
                selected.value = emptySet()
            } catch (e: Exception) {
                onShowSnackbar(e.localizedMessage ?: "Chat request failed.")
            }
        }
    }
}

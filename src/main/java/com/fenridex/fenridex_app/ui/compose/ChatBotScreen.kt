/*
 * Builds the chat bot screen. Remembered states hold the conversation, the current ChatStep, the
 * shop list, the chosen shop, its products and the checked product ids. All of them go to one
 * ChatBotSendAction, which the Send button runs and which changes them. This function only reads
 * them to draw. The step decides which extra rows appear below the chat lines.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor

/**
 * The chat bot: its lines, the registration and shop options while it waits for an intent, the
 * chosen shop's products while it waits for items or a note, and the message field. Back leaves
 * through onBack; failures are shown through onShowSnackbar.
 */
@Composable
internal fun ChatBotScreen(onBack: () -> Unit, onShowSnackbar: (String) -> Unit) {
    val context = LocalContext.current
    // Remembered without a key, so the client built from the first composition's context is kept.
    val api = remember { ApiClient.getShopApi(context) }
    val scope = rememberCoroutineScope()
    val lines = remember {
        // The opening line has a fixed id; later lines get random UUID ids, so line keys stay
        // distinct.
        mutableStateOf(listOf(ChatLine("greeting", false, "Hi! Type \"order\" for help with an order, or \"shop\" for a request to a shop.")))
    }
    val step = remember { mutableStateOf(ChatStep.AwaitingIntent) }
    val input = remember { mutableStateOf("") }
    val vendors = remember { mutableStateOf(emptyList<PublicVendor>()) }
    val shop = remember { mutableStateOf<PublicVendor?>(null) }
    val products = remember { mutableStateOf(emptyList<Product>()) }
    // Checked products as ids in string form, the same form the send action uses when matching
    // products.
    val selected = remember { mutableStateOf(emptySet<String>()) }
    // Rebuilt on each recomposition, but it wraps the same remembered state objects, so nothing is
    // lost between rebuilds.
    val send = ChatBotSendAction(input, lines, step, vendors, shop, products, selected, scope, api, onShowSnackbar)
    // Back goes straight to onBack, whatever step the chat is in.
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(lines.value, key = { it.id }) { line ->
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (line.fromUser) Alignment.CenterEnd else Alignment.CenterStart) {
                    Text(
                        line.text,
                        color = if (line.fromUser) Color.White else Slate900,
                        modifier = Modifier
                            .background(if (line.fromUser) Orange500 else Slate100, RoundedCornerShape(14.dp))
                            .padding(10.dp)
                    )
                }
            }
            if (step.value == ChatStep.AwaitingIntent) {
                // Both option rows appear only while an intent is awaited and disappear once the
                // step moves on.
                item { with(ChatBotOptionsItem(context)) { invoke() } }
                item { with(ChatBotShopItem(onBack)) { invoke() } }
            }
            if (step.value == ChatStep.AwaitingItemOrNote) {
                val items = products.value
                // Product rows are keyed by product id and share the selection state, so checking
                // a row changes the set the send action reads.
                items(
                    items.size,
                    ChatBotItemKeyAt({ (it as Product).id }, items),
                    ChatBotItemContentTypeAt(ChatBotNullContentType, items)
                ) { index -> with(ChatBotProductItem(items, selected)) { ProductRow(index) } }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("Type a message") }
            )
            // The same action object serves every step; it decides from the step what a send
            // means.
            Button(onClick = send) { Text("Send") }
        }
    }
}

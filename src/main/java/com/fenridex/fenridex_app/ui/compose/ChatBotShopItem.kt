/*
 * Renders one full-width outlined button with 18 dp rounded corners inside a lazy list item. A
 * click runs the caller's onOpenShop callback, so the caller decides what opening the shop does.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ChatBotShopItem(
    private val onOpenShop: () -> Unit,
) {
    @Composable
    fun LazyItemScope.invoke() {
        OutlinedButton(
            onClick = onOpenShop,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
        ) { Text("Entrar al shop") }
    }
}

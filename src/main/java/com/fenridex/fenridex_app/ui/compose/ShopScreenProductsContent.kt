/*
 * Renders the header block above a shop's product list, with a title, a subtitle, a
 * visible-product count, a button back to the store chooser and a cart button. The wording depends
 * only on whether shopMode equals "ai". The block holds no state of its own, and each user action
 * is reported through a callback for the caller to handle.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor

class ShopScreenProductsContent (
    private val shopMode: String,
    private val selectedShop: PublicVendor,
    private val onOpenCart: () -> Unit,
    private val filteredProducts: List<Product>,
    private val onShopModeChange: (mode: String) -> Unit
) {
    /**
     * The ColumnScope receiver only limits where this can be called; the body lays out its own
     * Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(Modifier.padding(18.dp)) {
            // Only the exact string "ai" selects the AI wording, and any other mode, such as
            // "chooser", falls through to "Products".
            Text(
                text = if (shopMode == "ai") "AI Menu" else "Products",
                color = Slate900,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(4.dp))
            // The subtitle follows the same "ai" test as the title, so the two always match, and
            // it names the shop from selectedShop.name.
            Text(
                text = if (shopMode == "ai") {
                    "AI ordering view for ${selectedShop.name}. Add suggested items to cart."
                } else {
                    "Showing items from ${selectedShop.name}"
                },
                color = Slate500,
                fontSize = 13.sp
            )
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Drops the plural "s" only for exactly one item, so 1 gives "1 product visible",
                // while 0 gives "0 products visible" and 3 gives "3 products visible".
                Text(
                    text = "${filteredProducts.size} product${if (filteredProducts.size == 1) "" else "s"} visible",
                    color = Orange700,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Sends the literal mode "chooser", and this view changes only when the caller
                // updates its state.
                TextButton(onClick = { onShopModeChange("chooser") }, content = { Text(text = "Choose another store") })
            }
            Spacer(Modifier.height(12.dp))
            // Passes onOpenCart straight through as the click handler.
            OutlinedButton(
                onClick = onOpenCart,
                shape = RoundedCornerShape(18.dp),
                content = { Text(text = "Open cart") }
            )
        }
    }
}

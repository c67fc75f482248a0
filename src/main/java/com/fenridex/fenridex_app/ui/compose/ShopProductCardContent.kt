/*
 * Renders one shop product as a small card: an image tile with a sale badge, the name and store,
 * the current and previous price, and an add-to-cart button. The class holds the product, a
 * coroutine scope, the shop API, two callbacks and the shared shops state. Only the product is
 * read while drawing. The rest is passed unchanged into the AddToCartAction that handles taps on
 * the button.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor
import kotlinx.coroutines.CoroutineScope

/**
 * The scope, api, onMessage, onCartChanged and shops values are held only so that each composition
 * can build the button's AddToCartAction from them.
 */
class ShopProductCardContent(
    private val product: Product,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onMessage: (String) -> Unit,
    private val onCartChanged: () -> Unit,
    private val shops: MutableState<List<PublicVendor>>
) {
    /**
     * Because this is a member extension, a caller needs both this card instance and a ColumnScope
     * as receivers, for example with(card) { invoke() } inside a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(8.dp)) {
            Box(modifier = Modifier.fillMaxWidth().height(80.dp).background(Slate50, RoundedCornerShape(12.dp)), contentAlignment = Alignment.Center) {
                AsyncImage(model = product.image, contentDescription = product.name, modifier = Modifier.size(60.dp))
                // The badge shows whenever old_price is non-null, without comparing it to price.
                if (product.old_price != null) {
                    Box(modifier = Modifier.align(Alignment.TopStart).background(Color(0xFFDC2626), RoundedCornerShape(topStart = 12.dp, bottomEnd = 8.dp)).padding(horizontal = 4.dp, vertical = 2.dp), contentAlignment = Alignment.TopStart) {
                        Text("OFFER", color = Color.White, fontSize = 7.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(product.name, color = Slate900, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            // When store_name is null, the fixed "Fenridex Store" label is shown instead.
            Text(product.store_name ?: "Fenridex Store", color = Slate400, fontSize = 9.sp, maxLines = 1)
            Spacer(modifier = Modifier.height(4.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text(formatCurrency(product.currency, product.price), color = Slate900, fontSize = 13.sp, fontWeight = FontWeight.ExtraBold)
                    // This uses the same null check as the badge, so the OFFER badge and the
                    // struck-through old price always appear together.
                    if (product.old_price != null) Text(formatCurrency(product.currency, product.old_price), color = Slate400, fontSize = 9.sp, style = TextStyle(textDecoration = TextDecoration.LineThrough))
                }
                // clickable comes after background and before padding, so taps on the padded area
                // also count. When in_stock is false, the button still looks the same but taps are
                // ignored.
                Box(modifier = Modifier.background(Orange500, RoundedCornerShape(10.dp)).clickable(enabled = product.in_stock, onClick = AddToCartAction(scope = scope, api = api, product = product, onMessage = onMessage, onCartChanged = onCartChanged, shops = shops)).padding(horizontal = 10.dp, vertical = 6.dp)) {
                    Text("+ ADD", color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold)
                }
            }
        }
    }
}

/*
 * Draws one row of a lazy product grid from lists already split into chunks. Each product in the
 * chosen chunk gets an equally weighted white card with rounded corners and a light border. The
 * card body comes from ShopProductCardContent, which receives the coroutine scope, API service,
 * callbacks and shared shops state unchanged.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LazyItemScope.ShopChunkItem(
    chunks: List<List<Product>>,
    chunkIndex: Int,
    scope: CoroutineScope,
    api: ShopApiService,
    onMessage: (String) -> Unit,
    onCartChanged: () -> Unit,
    shopsState: MutableState<List<PublicVendor>>,
) {
    // chunkIndex must lie within chunks, or the lookup throws; an empty chunk yields an empty row.
    val chunk = chunks[chunkIndex]
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each card has weight 1f, so widths split evenly after the 10dp gaps: two products get
        // half each.
        chunk.forEach { product ->
            Card(
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                border = borderStrokeOrNull(1.dp, Color(0xFFF1F5F9)),
            ) {
                // A new content object is built on each recomposition, and its invoke emits the
                // card body inside the Card.
                with(ShopProductCardContent(
                    product = product,
                    scope = scope,
                    api = api,
                    onMessage = onMessage,
                    onCartChanged = onCartChanged,
                    shops = shopsState,
                )) { invoke() }
            }
        }
        // Keeps a lone product card at half the row width.
        if (chunk.size == 1) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

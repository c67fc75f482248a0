/*
 * Draws the product at a given index of a list as a white rounded card. The card body comes from
 * ShopProductCardContent, which gets the shared coroutine scope, API, callbacks and vendor list
 * passed on unchanged.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor

import kotlinx.coroutines.CoroutineScope

class ProductGridItem(
    private val categoryProducts: List<Product>,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onMessage: (String) -> Unit,
    private val onCartChanged: () -> Unit,
    private val shops: MutableState<List<PublicVendor>>
) {
    @Composable
    operator fun invoke(index: Int) {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = borderStrokeOrNull(1.dp, Color(0xFFF1F5F9))
        ) {
            // A fresh ShopProductCardContent is built on every recomposition of this item, and its
            // invoke draws inside the Card's content slot.
            with(ShopProductCardContent(
                product = categoryProducts[index],
                scope = scope,
                api = api,
                onMessage = onMessage,
                onCartChanged = onCartChanged,
                shops = shops
            )) { invoke() }
        }
    }
}

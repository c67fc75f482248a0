/*
 * Wraps one vendor in a white card with 24dp rounded corners as a lazy list item, passing the
 * vendor and both callbacks unchanged to ShopVendorCardContent.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fenridex.fenridex_app.data.models.PublicVendor

class ShopScreenItemContent (
    private val selectedShop: PublicVendor,
    private val onShopModeChange: (mode: String) -> Unit,
    private val onSelectedShopSlugChange: (slug: String) -> Unit
) {
    /**
     * Declared as an extension operator, so it can be invoked only where both this instance and a
     * LazyItemScope are receivers in scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Card(
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ){ ShopVendorCardContent(selectedShop, onShopModeChange, onSelectedShopSlugChange) }
    }
}

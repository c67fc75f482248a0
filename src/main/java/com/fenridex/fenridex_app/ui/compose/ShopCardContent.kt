/*
 * Draws one product card in Compose from a product, an optional 3D model URL and a caller-owned
 * viewing3D flag. The card is produced by calling the invoke operator inside a ColumnScope. It
 * reads the flag during composition, so any action that changes that same state object recomposes
 * the card with or without the 3D panel. The cart buttons pass the coroutine scope, API service,
 * product, selected shop and callbacks to action objects, which get them at construction and run
 * when the buttons are clicked.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor

import kotlinx.coroutines.CoroutineScope

/**
 * All inputs are fixed for the life of the instance except viewing3D, which is a MutableState
 * shared with the caller, so its value can change between compositions while the reference stays
 * the same.
 */
class ShopCardContent(
    private val viewing3D: MutableState<Boolean>,
    private val modelUrl: String?,
    private val product: Product,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val selectedShop: PublicVendor?,
    private val onMessage: (String) -> Unit,
    private val onCartChanged: () -> Unit,
    private val onOpenCart: () -> Unit
) {
    /**
     * This is a member extension, so a caller needs both a ShopCardContent instance and a
     * ColumnScope receiver in scope to invoke it.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            // Reading viewing3D.value here subscribes this composition to the flag. When it turns
            // false, the whole 3D panel and its spacer leave the tree, and the viewer goes with
            // it.
            if (viewing3D.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .background(Slate50, RoundedCornerShape(18.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Without a model URL the viewer shows the local sample model; the surrounding
                    // Box fixes its height at 220dp whatever the view reports.
                    ProductModelWebView(modelUrl ?: LocalAstronautModelUrl, modifier = Modifier.fillMaxSize())
                    // Box stacks its children in declaration order, so this button, declared after
                    // the viewer, draws over the viewer's top-right corner. Keying remember on the
                    // state object keeps one action instance across recompositions until a
                    // different MutableState is passed in.
                    TextButton(
                        onClick = remember(viewing3D) { Viewing3DToggleAction(viewing3D) },
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        Viewing3DButtonLabel()
                    }
                }
                Spacer(Modifier.height(14.dp))
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The thumbnail gets its own remembered action, also keyed on the shared state, so
                // it is rebuilt only when the state object changes.
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .background(Slate100, RoundedCornerShape(18.dp))
                        .clickable(onClick = remember(viewing3D) { Viewing3DOpenAction(viewing3D) }),
                    contentAlignment = Alignment.Center
                ) {
                    AsyncImage(
                        model = product.image,
                        contentDescription = product.name,
                        modifier = Modifier.size(72.dp)
                    )
                    // The badge's bottomEnd radius is 18dp, the same as the thumbnail background's
                    // corners, so it sits flush in the rounded bottom-right corner.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .background(
                                Slate900,
                                RoundedCornerShape(topStart = 10.dp, bottomEnd = 18.dp)
                            )
                            .padding(horizontal = 7.dp, vertical = 3.dp)
                    ) {
                        Text(
                            text = "3D",
                            color = Color.White,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Spacer(Modifier.width(14.dp))
                // weight(1f) gives this text column all the width left after the thumbnail and
                // spacer, which pushes the toggle button to the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = product.name,
                        color = Slate900,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(4.dp))
                    // When store_name is null, the fixed "Example Store" label is shown instead.
                    Text(
                        text = product.store_name ?: "Example Store",
                        color = Orange700,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.height(4.dp))
                    // Falls back in order. A description of "  " with category "Tools" shows
                    // "Tools", and a null description with a null category shows "General
                    // product".
                    Text(
                        text = product.description?.takeIf { it.isNotBlank() }
                            ?: product.category
                            ?: "General product",
                        color = Slate500,
                        fontSize = 13.sp
                    )
                }
                // The toggle stays in the header whether or not the 3D panel is open. Its label is
                // built from the same state, so it recomposes when the flag changes.
                TextButton(onClick = remember(viewing3D) { Viewing3DToggleAction(viewing3D) }) {
                    Viewing3DLabel(viewing3D)
                }
            }

            Spacer(Modifier.height(14.dp))
            // SpaceBetween keeps the price and stock column at the start and the button pair at
            // the far end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = formatCurrency(product.currency, product.price),
                        color = Slate900,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Only the in_stock flag picks the branch. With in_stock true and stock_count
                    // 5 this reads "5 in stock" in green, and with in_stock false it reads "Out of
                    // stock" in red whatever the count.
                    Text(
                        text = if (product.in_stock) "${product.stock_count} in stock" else "Out of stock",
                        color = if (product.in_stock) Emerald600 else Red600,
                        fontSize = 12.sp
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The selected shop is wrapped as a list inside a new MutableState: empty when
                    // selectedShop is null, otherwise one element. The button is disabled when
                    // in_stock is false.
                    OutlinedButton(
                        onClick = AddToCartAction(
                            scope,
                            api,
                            product,
                            onMessage,
                            onCartChanged,
                            mutableStateOf(listOfNotNull(selectedShop))
                        ),
                        enabled = product.in_stock,
                        shape = RoundedCornerShape(16.dp)
                    ) {
                        AddToCartLabel()
                    }
                    // Unlike add-to-cart, this action gets the nullable selectedShop directly,
                    // plus onOpenCart. It shares the same in_stock rule for being enabled.
                    Button(
                        onClick = BuyNowAction(
                            scope = scope,
                            api = api,
                            product = product,
                            selectedShop = selectedShop,
                            onMessage = onMessage,
                            onCartChanged = onCartChanged,
                            onOpenCart = onOpenCart
                        ),
                        enabled = product.in_stock,
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Orange500)
                    ) {
                        BuyNowLabel()
                    }
                }
            }
        }
    }
}

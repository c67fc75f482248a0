/*
 * Renders one selectable product row in a lazy list. It reads the product by index from the
 * caller's list and its selection from a shared MutableState set of ids held as strings. The row
 * click and the checkbox both use handlers from chatProductClicked and chatProductChecked, which
 * get that same MutableState, so selection changes go back through the shared set. The row
 * background and name colour follow whether the set contains the product's id.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenridex.fenridex_app.data.models.Product

/**
 * Both the list and the selection state come from the caller. ProductRow is an extension on
 * LazyItemScope, so it can only be called inside a lazy list item.
 */
class ChatBotProductItem(
    private val items: List<Product>,
    private val selectedChatProducts: MutableState<Set<String>>
) {
    @Composable
    fun LazyItemScope.ProductRow(index: Int) {
        // index must lie within items, or the list access throws.
        val item = items[index]
        // Ids are compared as strings, so an id of 42 matches the entry "42" in the set.
        val isSelected = selectedChatProducts.value.contains(item.id.toString())
        // This is rebuilt whenever the selection flag or the product changes, so the click handler
        // always sees the current isSelected value.
        val handleClick = remember(isSelected, item) {
            chatProductClicked(isSelected, item, selectedChatProducts)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isSelected) Color(0xFFFFF7ED) else Slate50,
                    RoundedCornerShape(14.dp)
                )
                .clickable { handleClick() }
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is keyed only on the product, so one handler serves both states and relies
                // on the Boolean the Checkbox passes in.
                val handleCheckedChange = remember(item) {
                    chatProductChecked(item, selectedChatProducts)
                }
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = { handleCheckedChange(it) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = Orange500,
                        checkmarkColor = Color.White
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        item.name,
                        color = if (isSelected) Orange700 else Slate900,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // A product with no category shows General.
                    Text(
                        item.category ?: "General",
                        color = Slate500,
                        fontSize = 11.sp
                    )
                }
            }
            Text(
                formatCurrency(item.currency, item.price),
                color = Slate700,
                fontSize = 12.sp
            )
        }
    }
}

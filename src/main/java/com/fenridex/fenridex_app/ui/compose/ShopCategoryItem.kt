/*
 * Renders one row of a lazy category list: an emoji tile above the category name, highlighted when
 * it equals the shared selected category. The class holds the category list, both selection states
 * and the query callback. Each call from a lazy item reads one category by index and wires its
 * click to a CategoryClickAction built from those values.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class ShopCategoryItem(
    private val items: List<String>,
    private val selectedCategory: MutableState<String>,
    private val selectedTag: MutableState<String>,
    private val onQueryChange: (String) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be within items, or this throws.
        val category = items[index]
        // Reading selectedCategory.value during composition means this row recomposes when the
        // selection changes, so the highlight moves with it.
        val isSelected = selectedCategory.value == category
        val bg = if (isSelected) Color.White else Color.Transparent
        // The action is reused across recompositions and rebuilt only when a key changes, such as
        // a different category landing at this index.
        val click = remember(selectedCategory, category, selectedTag, onQueryChange) {
            CategoryClickAction(category, onQueryChange, selectedCategory, selectedTag)
        }
        // Background and click come before padding, so the whole padded row is highlighted and
        // tappable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(bg)
                .clickable(onClick = click)
                .padding(horizontal = 6.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A selected row shows a faint orange tile on a white row, and an unselected row shows
            // a white tile on a transparent row.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(
                        if (isSelected) Orange500.copy(alpha = 0.10f) else Color.White,
                        RoundedCornerShape(12.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(categoryEmoji(category), fontSize = 22.sp)
            }
            Spacer(Modifier.height(6.dp))
            // Long names wrap to at most two centered lines.
            Text(
                category,
                color = if (isSelected) Orange700 else Slate700,
                fontSize = 11.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }
}

package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

import com.fenridex.fenridex_app.data.models.Product

/**
 * Adds the product's id to the selection when checked and removes it when unchecked.
 */
internal fun chatProductChecked(item: Product, selected: MutableState<Set<String>>): (Boolean) -> Unit = { checked ->
    selected.value = if (checked) selected.value + item.id.toString() else selected.value - item.id.toString()
}

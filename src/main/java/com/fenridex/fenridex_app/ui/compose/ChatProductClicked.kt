package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

import com.fenridex.fenridex_app.data.models.Product

/**
 * A tap on a product row flips its selection: isSelected is the state the row was drawn with.
 */
internal fun chatProductClicked(isSelected: Boolean, item: Product, selected: MutableState<Set<String>>): () -> Unit =
    { chatProductChecked(item, selected)(!isSelected) }

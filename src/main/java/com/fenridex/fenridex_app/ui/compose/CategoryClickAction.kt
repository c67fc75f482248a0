package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Selects a category; the search query and the tag filter start over for the new category.
 */
internal class CategoryClickAction(
    private val category: String,
    private val onQueryChange: (String) -> Unit,
    private val selectedCategory: MutableState<String>,
    private val selectedTag: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = category
        // Resetting the tag to "All" and clearing the query starts the new category unfiltered.
        selectedTag.value = "All"
        onQueryChange("")
    }
}

package com.fenridex.fenridex_app.ui.compose

/**
 * Pairs the category a dialog is open for with the mode it was opened in.
 */
internal data class AreaDialogState(
    val category: DemandCategoryCard,
    val mode: AreaMode
)

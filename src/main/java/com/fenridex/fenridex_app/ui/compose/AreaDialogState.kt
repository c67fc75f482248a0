package com.fenridex.fenridex_app.ui.compose

/**
 * Pairs the category a dialog is open for with the mode it was opened in. The location permission
 * rationale is the dialog without a category.
 */
internal data class AreaDialogState(
    val category: DemandCategoryCard?,
    val mode: AreaMode
) {
    companion object {
        val LOCATION_RATIONALE = AreaDialogState(null, AreaMode.Daily)
    }
}

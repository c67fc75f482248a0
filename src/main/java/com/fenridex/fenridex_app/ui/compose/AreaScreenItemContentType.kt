package com.fenridex.fenridex_app.ui.compose

// Content type for the vote rows; every row has none.
internal object AreaScreenItemContentType : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all rows in one content type, so any row can reuse
     * another's composition.
     */
    override fun invoke(
        item: Any?,
    ): Nothing? = null
}

package com.fenridex.fenridex_app.ui.compose

// Maps an item index to the key computed for the item at that index.
internal class ItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * The index must be valid for items, or the lookup throws.
     */
    override operator fun invoke(index: Int): Any? {
        return key(items[index])
    }
}

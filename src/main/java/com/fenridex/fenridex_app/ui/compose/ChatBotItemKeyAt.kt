package com.fenridex.fenridex_app.ui.compose

// Maps a list index to the key of the item at that index.
class ChatBotItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index falls outside items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

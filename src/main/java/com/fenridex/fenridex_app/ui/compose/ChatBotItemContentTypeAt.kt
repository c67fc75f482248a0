package com.fenridex.fenridex_app.ui.compose

// Maps a list index to the content type of the item at that index.
class ChatBotItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * An index outside items throws before contentType is ever called.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
